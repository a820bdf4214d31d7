/*
 * Keeps the arguments of one FollowETAScreenKt.FollowETAMapBackground call and, each time Compose
 * invokes it with a composer, makes that same call again with them.
 */
package unnamed;

import com.calvalio.droid.follow_eta.FollowETAScreenKt;
import com.calvalio.droid.shared.ui.BaseMapView;
import sydeto.java.src.MapContent;

import kotlin.Unit;

/** Restart block of FollowETAScreenKt.FollowETAMapBackground: composes it again with the captured arguments. */
public final class MapBackgroundLambda implements BinaryInvoker {
    public final MapContent mapContent;
    public final BaseMapView baseMapView;
    public final SummaryData summaryData;
    public final boolean isDarkTheme;
    public final boolean hasTripETA;
    public final int bottomInset;
    public final Modifier3 modifier;
    /**
     * The changed bits of the captured call, reused on every restart instead of whatever the
     * invoker passes.
     */
    public final int changedFlags;

    public MapBackgroundLambda(MapContent mapContent, BaseMapView baseMapView, SummaryData summaryData, boolean isDarkTheme, boolean hasTripETA, int bottomInset, Modifier3 modifier, int changedFlags) {
        this.mapContent = mapContent;
        this.baseMapView = baseMapView;
        this.summaryData = summaryData;
        this.isDarkTheme = isDarkTheme;
        this.hasTripETA = hasTripETA;
        this.bottomInset = bottomInset;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The first argument is the composer to compose into. Bit 0 is set on the captured flags
        // before ComposeUtils2.spreadBits derives the value passed on; for example, captured flags
        // of 6 go in as 7.
        FollowETAScreenKt.FollowETAMapBackground(this.mapContent, this.baseMapView, this.summaryData, this.isDarkTheme, this.hasTripETA, this.bottomInset, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
