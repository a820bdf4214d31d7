// Stands in for the native methods of com.calvalio.droid.shared.model.cpp.SharingSystemFeed, which
// transitBgtfs (the app's C++ core, not in the tree) implements, for the sample network's sharing
// systems. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.model.cpp.Colors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.ColorPair;

import unnamed.ColorVariantPalette;

@Implements(className = "com.calvalio.droid.shared.model.cpp.SharingSystemFeed", isInAndroidSdk = false)
public class ShadowSharingSystemFeed {
    /** The colour pair of the palette made from the system's colour and text colour. */
    @Implementation
    protected Colors getTheme(long ref, int value) {
        SampleNetwork.SharingSystem system = (SampleNetwork.SharingSystem) Engine.natives.get(ref);
        return new ColorVariantPalette(ShadowTransitLib.colors(system.color).getLight(), ShadowTransitLib.colors(system.textColor).getLight())
                .getColorsFor(ColorPair.values()[value]);
    }

    @Implementation
    protected boolean isPinned(long ref) {
        Object system = Engine.natives.get(ref);
        return system instanceof SampleNetwork.SharingSystem && Engine.pinnedSystems.contains(((SampleNetwork.SharingSystem) system).serviceId);
    }

    @Implementation
    protected void setPinned(boolean pinned, long ref) {
        Object system = Engine.natives.get(ref);
        if (system instanceof SampleNetwork.SharingSystem) {
            String serviceId = ((SampleNetwork.SharingSystem) system).serviceId;
            if (pinned) {
                Engine.pinnedSystems.add(serviceId);
            } else {
                Engine.pinnedSystems.remove(serviceId);
            }
        }
    }
}
