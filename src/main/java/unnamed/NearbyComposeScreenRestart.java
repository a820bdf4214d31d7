/*
 * Holds every argument of one NearbyComposeScreen call, 28 of them, plus that call's changed
 * flags. invoke hands them back in the order the constructor takes them, together with the
 * composer it receives. Its own second argument is ignored, and it returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.calvalio.droid.nearby.NearbyScreenComposables;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.nearby.Nearby;
import kotlin.jvm.functions.Function0;
import sydeto.java.src.OnboardingLayout;
import sydeto.java.src.SettingButton;

/**
 * Restart block of NearbyScreenComposables.NearbyComposeScreen: composes it again with the inputs of its last call.
 */
public final class NearbyComposeScreenRestart implements df4 {
    public final Nearby nearby;
    public final SettingButton button;
    public final Banner banner;
    public final androidx.compose.foundation.lazy.b listState;
    public final MapState mapState;
    public final FloatingAnimController eventLogger;
    /**
     * A boxed Integer, so a null index is stored and passed on as it is.
     */
    public final Integer focusedIndex;
    public final float searchBarOffset;
    public final DerivedStateOwner listHeaderState;
    public final float headerHeight;
    public final boolean scrollLocked;
    public final boolean hideOverlays;
    public final boolean isCompact;
    public final boolean showAlerts;
    public final float ticketRowOffset;
    public final boolean searchBarEnabled;
    public final OnboardingLayout layout;
    public final CornerRadii cornerRadii;
    public final Modifier3 modifier;
    public final BinaryInvoker onListReady;
    public final Action1 action;
    public final Action1 onServiceClick;
    public final BinaryInvoker onServiceEvent;
    public final Function0 onSearchClick;
    public final Action1 onScrollOffset;
    public final Function0 onRefresh;
    public final Action1 onStatusBarColor;
    public final BinaryInvoker onBannerEvent;
    /**
     * The flags of the recorded call. invoke never reads the flags it is given, only this value.
     */
    public final int changed;

    /**
     * Each value goes to the field of the same position, and invoke passes them back in that
     * order. Several neighbouring parameters share a type: five booleans, three floats, four
     * Action1, three BinaryInvoker and two Function0. Swapping two of them still compiles but
     * feeds the wrong value. So a new parameter must go in at the same place in the constructor,
     * the fields and the call.
     */
    public NearbyComposeScreenRestart(Nearby nearby, SettingButton button, Banner banner, androidx.compose.foundation.lazy.b listState, MapState mapState, FloatingAnimController eventLogger, Integer focusedIndex, float searchBarOffset, DerivedStateOwner listHeaderState, float headerHeight, boolean scrollLocked, boolean hideOverlays, boolean isCompact, boolean showAlerts, float ticketRowOffset, boolean searchBarEnabled, OnboardingLayout layout, CornerRadii cornerRadii, Modifier3 modifier, BinaryInvoker onListReady, Action1 action, Action1 onServiceClick, BinaryInvoker onServiceEvent, Function0 onSearchClick, Action1 onScrollOffset, Function0 onRefresh, Action1 onStatusBarColor, BinaryInvoker onBannerEvent, int changed) {
        this.nearby = nearby;
        this.button = button;
        this.banner = banner;
        this.listState = listState;
        this.mapState = mapState;
        this.eventLogger = eventLogger;
        this.focusedIndex = focusedIndex;
        this.searchBarOffset = searchBarOffset;
        this.listHeaderState = listHeaderState;
        this.headerHeight = headerHeight;
        this.scrollLocked = scrollLocked;
        this.hideOverlays = hideOverlays;
        this.isCompact = isCompact;
        this.showAlerts = showAlerts;
        this.ticketRowOffset = ticketRowOffset;
        this.searchBarEnabled = searchBarEnabled;
        this.layout = layout;
        this.cornerRadii = cornerRadii;
        this.modifier = modifier;
        this.onListReady = onListReady;
        this.action = action;
        this.onServiceClick = onServiceClick;
        this.onServiceEvent = onServiceEvent;
        this.onSearchClick = onSearchClick;
        this.onScrollOffset = onScrollOffset;
        this.onRefresh = onRefresh;
        this.onStatusBarColor = onStatusBarColor;
        this.onBannerEvent = onBannerEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer throws ClassCastException at the cast. Bit 0 is set on
        // the stored flags before they are passed, so 0 goes in as 1 and 6 as 7.
        NearbyScreenComposables.NearbyComposeScreen(this.nearby, this.button, this.banner, this.listState, this.mapState, this.eventLogger, this.focusedIndex, this.searchBarOffset, this.listHeaderState, this.headerHeight, this.scrollLocked, this.hideOverlays, this.isCompact, this.showAlerts, this.ticketRowOffset, this.searchBarEnabled, this.layout, this.cornerRadii, this.modifier, this.onListReady, this.action, this.onServiceClick, this.onServiceEvent, this.onSearchClick, this.onScrollOffset, this.onRefresh, this.onStatusBarColor, this.onBannerEvent, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
