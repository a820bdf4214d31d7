/*
 * Stores the full argument list of one RouteDetailsScreen call together with its single flag word,
 * and replays that call on the composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.calvalio.droid.route_details.RouteDetailsComposablesKt;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.RouteDetails;

/**
 * Restart block of RouteDetailsComposablesKt.RouteDetailsScreen: composes the screen again with
 * the arguments and incoming flags of its last call.
 */
public final class RouteDetailsScreenUpdate implements df4 {
    public final androidx.compose.foundation.lazy.b listState;
    public final boolean isWhiteTheme;
    public final float headerSize;
    public final Function0 onHeaderClick;
    public final Action1 onAccessibilityAction;
    public final Action1 onFooterUserAction;
    public final RouteDetails model;
    public final Integer initialItemIndex;
    public final int overscrollExtra;
    public final BaseMapView mapView;
    public final DerivedStateOwner scrollOffsetSource;
    public final float minListHeightDp;
    public final int refreshToken;
    public final float extraBottomPadding;
    public final ExpansionState expansionState;
    public final Action1 onExpandCollapse;
    public final String debugVariant;
    /**
     * The caller's incoming flag word; RouteDetailsScreen takes only one such word, unlike
     * RouteItemsList's two.
     */
    public final int changed;

    /**
     * Each constructor argument maps to the screen parameter in the same position; the fields are
     * final, so a replay always uses the values of the call that registered it.
     */
    public RouteDetailsScreenUpdate(androidx.compose.foundation.lazy.b listState, boolean isWhiteTheme, float headerSize,
            Function0 onHeaderClick, Action1 onAccessibilityAction, Action1 onFooterUserAction, RouteDetails model,
            Integer initialItemIndex, int overscrollExtra, BaseMapView mapView, DerivedStateOwner scrollOffsetSource,
            float minListHeightDp, int refreshToken, float extraBottomPadding, ExpansionState expansionState,
            Action1 onExpandCollapse, String debugVariant, int changed) {
        this.listState = listState;
        this.isWhiteTheme = isWhiteTheme;
        this.headerSize = headerSize;
        this.onHeaderClick = onHeaderClick;
        this.onAccessibilityAction = onAccessibilityAction;
        this.onFooterUserAction = onFooterUserAction;
        this.model = model;
        this.initialItemIndex = initialItemIndex;
        this.overscrollExtra = overscrollExtra;
        this.mapView = mapView;
        this.scrollOffsetSource = scrollOffsetSource;
        this.minListHeightDp = minListHeightDp;
        this.refreshToken = refreshToken;
        this.extraBottomPadding = extraBottomPadding;
        this.expansionState = expansionState;
        this.onExpandCollapse = onExpandCollapse;
        this.debugVariant = debugVariant;
        this.changed = changed;
    }

    /**
     * The incoming changed value is ignored in favour of the captured word.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the captured word so the replayed screen counts as forced and recomposes
        // rather than skipping; a captured 0x10 reaches ChangedFlags.update as 0x11. The composer
        // argument is cast, so anything other than a Composer fails with a ClassCastException.
        RouteDetailsComposablesKt.RouteDetailsScreen(this.listState, this.isWhiteTheme, this.headerSize,
                this.onHeaderClick, this.onAccessibilityAction, this.onFooterUserAction, this.model,
                this.initialItemIndex, this.overscrollExtra, this.mapView, this.scrollOffsetSource,
                this.minListHeightDp, this.refreshToken, this.extraBottomPadding, this.expansionState,
                this.onExpandCollapse, this.debugVariant, (Composer) composer, ChangedFlags.update(this.changed | 1));
        // invoke is declared to return Object, and Unit stands for the absence of a result.
        return Unit.INSTANCE;
    }
}
