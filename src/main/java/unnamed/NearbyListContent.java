/*
 * Fills the nearby list when invoked with its ItemsBuilder. It adds one labelled header item, then
 * one content item covering each entry of the list held in servicesState. All other values are
 * fixed at construction. The service list is read only when invoke runs, so the item count follows
 * that state at that moment. For example, three services give four items: the header and three
 * cells. An empty list still yields the header.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.nearby.Nearby;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sydeto.java.src.SettingButton;

/**
 * The nearby list's items (NearbyScreenComposables.NearbyComposeScreen's list): the header,
 * NearbyComposable, then the shown service cells, NearbyCellListContent, each from the screen's
 * values the list captures.
 */
public final class NearbyListContent implements Action1 {
    public final boolean isCompact;
    public final MapState mapState;
    public final float headerHeight;
    public final int measuredHeight;
    public final Function0 listStateAction;
    public final boolean hideOverlays;
    public final Nearby nearby;
    public final int statusBarTop;
    public final Banner banner;
    public final Action1 action;
    public final SettingButton button;
    public final Action1 onServiceClick;
    public final CornerRadii cornerRadii;
    public final boolean showAlerts;
    public final DerivedStateOwner listHeaderState;
    public final boolean darkTheme;
    public final Function0 onRefresh;
    public final MutableValue servicesState;
    public final Integer focusedIndex;
    public final DensityScope density;
    public final BinaryInvoker onBannerEvent;
    public final BinaryInvoker onServiceEvent;
    public final float searchBarOffset;

    /**
     * Twenty-three values, several of one type side by side (booleans, floats, Action1,
     * BinaryInvoker). A new one must be added at the same place here, in the fields and in the
     * builder calls below.
     */
    public NearbyListContent(boolean isCompact, MapState mapState, float headerHeight, int measuredHeight,
            Function0 listStateAction, boolean hideOverlays, Nearby nearby, int statusBarTop, Banner banner, Action1 action,
            SettingButton button, Action1 onServiceClick, CornerRadii cornerRadii, boolean showAlerts,
            DerivedStateOwner listHeaderState, boolean darkTheme, Function0 onRefresh, MutableValue servicesState,
            Integer focusedIndex, DensityScope density, BinaryInvoker onBannerEvent, BinaryInvoker onServiceEvent,
            float searchBarOffset) {
        this.isCompact = isCompact;
        this.mapState = mapState;
        this.headerHeight = headerHeight;
        this.measuredHeight = measuredHeight;
        this.listStateAction = listStateAction;
        this.hideOverlays = hideOverlays;
        this.nearby = nearby;
        this.statusBarTop = statusBarTop;
        this.banner = banner;
        this.action = action;
        this.button = button;
        this.onServiceClick = onServiceClick;
        this.cornerRadii = cornerRadii;
        this.showAlerts = showAlerts;
        this.listHeaderState = listHeaderState;
        this.darkTheme = darkTheme;
        this.onRefresh = onRefresh;
        // Read once per invoke for the item count. The same state is also handed to the cells'
        // content.
        this.servicesState = servicesState;
        this.focusedIndex = focusedIndex;
        this.density = density;
        this.onBannerEvent = onBannerEvent;
        this.onServiceEvent = onServiceEvent;
        this.searchBarOffset = searchBarOffset;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // A scope that is not an ItemsBuilder throws ClassCastException here.
        ItemsBuilder builder = (ItemsBuilder) scopeArg;
        // The header: the map, the banner, the setting button and the following pill.
        builder.addLabeledItem(null, null, ComposableLambdas.composableLambda(-1300522417, null,
                new NearbyComposable(this.mapState, this.headerHeight, this.statusBarTop, this.listStateAction, this.hideOverlays,
                        this.nearby, this.measuredHeight, this.banner, this.action, this.button, this.action, this.cornerRadii,
                        this.darkTheme, this.listHeaderState, this.showAlerts, this.onRefresh)));
        // Then a cell per service of the shown list; a tap hands the cell's action to onServiceClick.
        List cells = (List) this.servicesState.getValue();
        // The local copies are the receivers of the method references below. A method reference
        // evaluates its receiver at once, so a null onServiceClick or onBannerEvent throws
        // NullPointerException when the cells' content is built, not when a cell later fires.
        final Action1 onServiceClick = this.onServiceClick;
        final BinaryInvoker onBannerEvent = this.onBannerEvent;
        // cells.size() sets how many cell items are added. A null value in servicesState throws
        // NullPointerException here, after the header has already been added.
        ItemsBuilder.addContentItem(builder, cells.size(), ComposableLambdas.composableLambda(1946357032, null,
                new NearbyCellListContent(cells, this.focusedIndex, this.density, onBannerEvent::invoke, onServiceClick::invoke,
                        this.onServiceEvent, this.darkTheme, this.searchBarOffset, this.servicesState)));
        // Returns Unit once both additions are made.
        return Unit.INSTANCE;
    }
}
