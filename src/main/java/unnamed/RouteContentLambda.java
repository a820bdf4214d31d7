/*
 * Captures every argument of a RouteItemsList call plus its two flag words, so that the same call
 * can be replayed when the composer asks for the list again; invoke never reads the kind byte, so
 * both registrations replay the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.calvalio.droid.route_details.RouteDetailsComposablesKt;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.RouteDetails;

/**
 * Restart block of RouteDetailsComposablesKt.RouteItemsList, registered on its early exit (kind 1,
 * no items yet) and at its end (kind 0): both compose the list again with the arguments and the two
 * incoming flag words of the last call.
 */
public final class RouteContentLambda implements df4 {
    public final androidx.compose.foundation.lazy.b listState;
    public final boolean isWhiteTheme;
    public final float edgeInset;
    public final Function0 onEdgeBack;
    public final Action1 edgeForwardAndAccessibilityAction;
    public final Action1 itemPressedIdentifier;
    public final RouteDetails selectedTabIndex;
    public final Integer selectedDayIndex;
    public final int headerHeightPx;
    public final float minListHeightDp;
    public final BaseMapView mapView;
    public final DerivedStateOwner sharedValueSource;
    public final int directionTabIndex;
    public final float dayToTextSeparation;
    public final String ignoredRefreshToken;
    /**
     * The first incoming flag word of the captured call; only this word gets bit 0 set before the
     * replay.
     */
    public final int changed;
    /**
     * The second flag word, passed on without that bit.
     */
    public final int changed1;
    /**
     * Records which of the two registrations made this block; invoke does not branch on it.
     */
    public final byte kind;

    public RouteContentLambda(androidx.compose.foundation.lazy.b listState, boolean isWhiteTheme, float edgeInset,
            Function0 onEdgeBack, Action1 edgeForwardAndAccessibilityAction, Action1 itemPressedIdentifier,
            RouteDetails selectedTabIndex, Integer selectedDayIndex, int headerHeightPx, float minListHeightDp,
            BaseMapView mapView, DerivedStateOwner sharedValueSource, int directionTabIndex, float dayToTextSeparation,
            String ignoredRefreshToken, int changed, int changed1, byte kind) {
        this.listState = listState;
        this.isWhiteTheme = isWhiteTheme;
        this.edgeInset = edgeInset;
        this.onEdgeBack = onEdgeBack;
        this.edgeForwardAndAccessibilityAction = edgeForwardAndAccessibilityAction;
        this.itemPressedIdentifier = itemPressedIdentifier;
        this.selectedTabIndex = selectedTabIndex;
        this.selectedDayIndex = selectedDayIndex;
        this.headerHeightPx = headerHeightPx;
        this.minListHeightDp = minListHeightDp;
        this.mapView = mapView;
        this.sharedValueSource = sharedValueSource;
        this.directionTabIndex = directionTabIndex;
        this.dayToTextSeparation = dayToTextSeparation;
        this.ignoredRefreshToken = ignoredRefreshToken;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    /**
     * The changed argument handed in here is not read: the flags replayed are always the captured
     * ones.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Under Compose's convention, bit 0 of a changed word marks the call as forced, so the
        // list recomposes instead of skipping even when no argument changed; a captured 0x6, for
        // example, reaches ChangedFlags.update as 0x7. The arguments go back in their captured
        // order, and reordering them would hand values to the wrong parameters.
        RouteDetailsComposablesKt.RouteItemsList(this.listState, this.isWhiteTheme, this.edgeInset, this.onEdgeBack,
                this.edgeForwardAndAccessibilityAction, this.itemPressedIdentifier, this.selectedTabIndex,
                this.selectedDayIndex, this.headerHeightPx, this.minListHeightDp, this.mapView, this.sharedValueSource,
                this.directionTabIndex, this.dayToTextSeparation, this.ignoredRefreshToken, (Composer) composer,
                ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1));
        return Unit.INSTANCE;
    }
}
