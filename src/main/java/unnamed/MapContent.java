package unnamed;

import com.calvalio.droid.route_details.RouteDetailsComposablesKt;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.RouteDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.IntState;

/**
 * The route details list's map item (ItineraryScreenContent adds it first, under the key
 * "mapView"): the route's map view, full width and as tall as the header the list scrolls over, then the route's
 * header content (RouteDetailsContent).
 * Inferred from the item's key and label and the values RouteItemsList hands it; the other
 * captured values are kept as the list gives them.
 */
public final class MapContent implements Action3 {
    public final androidx.compose.ui.unit.Density density;
    public final androidx.compose.ui.unit.Density listDensity;
    public final RouteDetails routeDetails;
    public final int refreshToken;
    public final BaseMapView mapView;
    public final IntState offsetState;
    public final float headerSize;
    public final float extraBottomPadding;
    public final float overscroll;
    public final String debugVariant;
    public final Action1 onFooterUserAction;
    public final Function0 onHeaderClick;
    public final DerivedStateOwner scrollOffsetSource;
    public final boolean isWhiteTheme;
    public final IntState firstSavedState;
    public final IntState secondSavedState;
    public final LayoutStateHolder coroutineScope;
    public final androidx.compose.foundation.lazy.b listState;
    public final Action1 onUserAction;
    public final float minListHeight;
    public final DerivedStateOwner firstItemState;
    public final DerivedStateOwner lastItemState;

    public MapContent(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.Density listDensity, RouteDetails routeDetails,
            int refreshToken, BaseMapView mapView, IntState offsetState, float headerSize, float extraBottomPadding, float overscroll,
            String debugVariant, Action1 onFooterUserAction, Function0 onHeaderClick, DerivedStateOwner scrollOffsetSource,
            boolean isWhiteTheme, IntState firstSavedState, IntState secondSavedState, LayoutStateHolder coroutineScope,
            androidx.compose.foundation.lazy.b listState, Action1 onUserAction, float minListHeight, DerivedStateOwner firstItemState,
            DerivedStateOwner lastItemState) {
        this.density = density;
        this.listDensity = listDensity;
        this.routeDetails = routeDetails;
        this.refreshToken = refreshToken;
        this.mapView = mapView;
        this.offsetState = offsetState;
        this.headerSize = headerSize;
        this.extraBottomPadding = extraBottomPadding;
        this.overscroll = overscroll;
        this.debugVariant = debugVariant;
        this.onFooterUserAction = onFooterUserAction;
        this.onHeaderClick = onHeaderClick;
        this.scrollOffsetSource = scrollOffsetSource;
        this.isWhiteTheme = isWhiteTheme;
        this.firstSavedState = firstSavedState;
        this.secondSavedState = secondSavedState;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.onUserAction = onUserAction;
        this.minListHeight = minListHeight;
        this.firstItemState = firstItemState;
        this.lastItemState = lastItemState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier3 mapModifier = SizeModifiers.height(SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0f), this.headerSize);
            RouteDetailsComposablesKt.MapView(this.mapView, mapModifier, composer, 0);
            // Below the map, the route's header content: its direction pager and go button, ETA cards and dashboard
            // cards, their actions to the list's user actions (nothing else composes it); the cards' positions go nowhere.
            RouteDetailsComposablesKt.RouteDetailsContent(this.routeDetails, this.onHeaderClick, this.onFooterUserAction,
                    this.onFooterUserAction, this.isWhiteTheme, ModifierCompanion.INSTANCE, 0.0f, (Action1<Object>) position -> Unit.INSTANCE,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
