// Stands in for the native methods of com.calvalio.droid.shared.model.cpp.MapLayerPlacemark, which
// transitBgtfs (the app's C++ core, not in the tree) implements, for the placemarks of the sample
// network's sharing-system stations. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.model.cpp.Colors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.ColorPair;
import sydeto.java.src.ImageButton;

import unnamed.ColorVariantPalette;

@Implements(className = "com.calvalio.droid.shared.model.cpp.MapLayerPlacemark", isInAndroidSdk = false)
public class ShadowMapLayerPlacemark {
    /** A station's placemark has no go button (no trip is offered from a dock). */
    @Implementation
    protected ImageButton getGoButton(long ref) {
        return null;
    }

    /** The colour pair of the palette made from the station's system colour and text colour. */
    @Implementation
    protected Colors getPlacemarkTheme(long ref, int value) {
        SampleNetwork.SharingSystem system = system(ref);
        return new ColorVariantPalette(ShadowTransitLib.colors(system.color).getLight(), ShadowTransitLib.colors(system.textColor).getLight())
                .getColorsFor(ColorPair.values()[value]);
    }

    /** A docking station's system can be pinned to the nearby feed. */
    @Implementation
    protected boolean supportsPinning(long ref) {
        return Engine.natives.get(ref) instanceof Object[];
    }

    private static SampleNetwork.SharingSystem system(long ref) {
        return (SampleNetwork.SharingSystem) ((Object[]) Engine.natives.get(ref))[0];
    }
}
