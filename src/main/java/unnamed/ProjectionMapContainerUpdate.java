/*
 * Captures all arguments of one ProjectionMapContainer call and, when invoked, replays that call
 * on the given composer, which must be a ComposerApi or the cast throws.
 */
package unnamed;

import android.util.Size;

import com.calvalio.droid.shared.compose.component.ProjectionMapComposables;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.MapContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ProjectionMapContainer with the arguments of its last composition. */
public final class ProjectionMapContainerUpdate implements Function2 {
    public final BaseMapView mapView;
    public final MapContent mapContent;
    public final SummaryData summary;
    public final boolean visible;
    public final Size mapSize;
    public final Modifier3 modifier;
    /**
     * The two overlay insets keep their order: primaryOverlay is passed before secondaryOverlay.
     */
    public final MapInsets primaryOverlay;
    public final MapInsets secondaryOverlay;
    public final boolean interactive;
    public final boolean gesturesEnabled;
    public final androidx.compose.runtime.internal.a content;
    /**
     * The three trailing ints are the call's masks, handed back in the same positions they were
     * captured from.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ProjectionMapContainerUpdate(BaseMapView mapView, MapContent mapContent, SummaryData summary, boolean visible,
            Size mapSize, Modifier3 modifier, MapInsets primaryOverlay, MapInsets secondaryOverlay, boolean interactive,
            boolean gesturesEnabled, androidx.compose.runtime.internal.a content, int changed, int changed1, int defaults) {
        this.mapView = mapView;
        this.mapContent = mapContent;
        this.summary = summary;
        this.visible = visible;
        this.mapSize = mapSize;
        this.modifier = modifier;
        this.primaryOverlay = primaryOverlay;
        this.secondaryOverlay = secondaryOverlay;
        this.interactive = interactive;
        this.gesturesEnabled = gesturesEnabled;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only changed gets its lowest bit set here; changed1 and defaults pass through as
        // captured, and no RecomposeFlags.updateChangedFlags step is applied, unlike the price
        // restart blocks.
        ProjectionMapComposables.ProjectionMapContainer(mapView, mapContent, summary, visible, mapSize, modifier,
                primaryOverlay, secondaryOverlay, interactive, gesturesEnabled, content, (ComposerApi) composer,
                changed | 1, changed1, defaults);
        return Unit.INSTANCE;
    }
}
