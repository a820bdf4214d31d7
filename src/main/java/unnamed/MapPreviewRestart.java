/*
 * Restarts the friends hub map preview: each invoke composes FriendsHubRenderer.MapPreview again
 * with the map content, summary, map view, the three measurements, theme flag and modifier
 * captured at creation.
 */
package unnamed;

import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.MapContent;

import kotlin.Unit;

/** Restart block of FriendsHubRenderer.MapPreview: composes it again with the captured arguments. */
public final class MapPreviewRestart implements BinaryInvoker {
    public final MapContent mapContent;
    public final SummaryData summaryData;
    public final BaseMapView baseMapView;
    public final float topInset;
    public final float headerHeight;
    public final float bottomPadding;
    public final boolean darkTheme;
    public final Modifier3 modifier;
    public final int changed;

    public MapPreviewRestart(MapContent mapContent, SummaryData summaryData, BaseMapView baseMapView, float topInset, float headerHeight, float bottomPadding, boolean darkTheme, Modifier3 modifier, int changed) {
        this.mapContent = mapContent;
        this.summaryData = summaryData;
        this.baseMapView = baseMapView;
        this.topInset = topInset;
        this.headerHeight = headerHeight;
        this.bottomPadding = bottomPadding;
        this.darkTheme = darkTheme;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument must be an Integer, or the cast throws ClassCastException before
     * MapPreview is reached; its value is not passed on.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The captured flags get their lowest bit set and pass through
        // ComposeUtils2.updateChangedFlags; the composer argument is cast to the runtime's
        // composer type.
        FriendsHubRenderer.MapPreview(this.mapContent, this.summaryData, this.baseMapView, this.topInset, this.headerHeight, this.bottomPadding, this.darkTheme, this.modifier, (oy1) composer, ComposeUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
