package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ComposerKt;

import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.nearby.Nearby;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sydeto.java.src.NearbyServiceCell;
import sydeto.java.src.SettingButton;

/**
 * The nearby list's items: the banner, when there is one, shows its title and subtitle and a tap
 * hands its action to action; then a row per service cell, whose tap hands the cell's tap action to
 * action. Nothing is drawn.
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
        this.servicesState = servicesState;
        this.focusedIndex = focusedIndex;
        this.density = density;
        this.onBannerEvent = onBannerEvent;
        this.onServiceEvent = onServiceEvent;
        this.searchBarOffset = searchBarOffset;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        final Banner banner = this.banner;
        if (banner != null) {
            scope.item(null, null, itemScope -> {
                ComposerImpl composerImpl = (ComposerImpl) ComposerKt.getCurrentComposer();
                ProxyComposition.Box(clickable(banner.action), composerImpl, 0);
                composerImpl.addText(banner.title.toString());
                if (banner.subtitle != null) {
                    composerImpl.addText(banner.subtitle.toString());
                }
                return Unit.INSTANCE;
            });
        }
        for (final NearbyServiceCell cell : this.nearby.serviceList) {
            scope.item(null, null, itemScope -> {
                ProxyComposition.Box(clickable(cell.getTapAction()), ComposerKt.getCurrentComposer(), 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /** A row whose tap hands userAction, when there is one, to action. */
    private Modifier3 clickable(final UserAction userAction) {
        return ClickableModifiers.clickable(ModifierCompanion.INSTANCE, null, null, userAction != null, null, null, () -> {
            if (userAction != null) {
                this.action.invoke(userAction);
            }
            return Unit.INSTANCE;
        }, 0);
    }
}
