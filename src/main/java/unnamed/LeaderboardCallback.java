/*
 * Callback for a LeaderboardScreen whose behaviour is fixed by kind at construction. Kind 0 takes
 * a view and scrolls the page list, kind 1 takes a page index, and any other kind takes a header
 * alpha. Every branch returns Unit.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.royale.LeaderboardScreen;

import kotlin.Unit;

public final class LeaderboardCallback implements Action1 {
    public final byte kind;
    public final LeaderboardScreen screen;

    public LeaderboardCallback(LeaderboardScreen leaderboardScreen, byte b) {
        this.kind = b;
        this.screen = leaderboardScreen;
    }

    @Override // unnamed.Action1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        LeaderboardScreen leaderboardScreen = this.screen;
        switch (b) {
            case 0:
                ((View) obj).getClass();
                // Does nothing until the page view exists and has a selected index. The target is
                // three items before the selection, floored at 0, so index 5 targets 2 and index 1
                // targets 0. The target is set before the same helper is handed to
                // startSmoothScroll.
                LeaderboardPageView leaderboardPageView = leaderboardScreen.pageView;
                if (leaderboardPageView != null) {
                    ContextHelper fVar = leaderboardPageView.helper;
                    Number number = leaderboardPageView.selectedIndex;
                    if (number != null) {
                        int intValue = number.intValue();
                        fVar.setTargetPosition(Integer.max(intValue - 3, 0));
                        leaderboardPageView.layoutManager.startSmoothScroll(fVar);
                    }
                }
                return unit;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                // Inside a HostFragment the index is ignored; otherwise it is stored before render
                // so that render sees it.
                if (!(leaderboardScreen.getParentFragment() instanceof HostFragment)) {
                    leaderboardScreen.selectedPage = intValue2;
                    leaderboardScreen.render();
                }
                return unit;
            default:
                float floatValue = ((Float) obj).floatValue();
                // Equal alpha values skip the update. headerAlpha is stored before binding is
                // checked, so it changes even when binding is null and Checks.throwUninitialized
                // is reached.
                if (leaderboardScreen.headerAlpha != floatValue) {
                    leaderboardScreen.headerAlpha = floatValue;
                    LeaderboardBinding binding = leaderboardScreen.binding;
                    if (binding != null) {
                        binding.header.setAlpha(floatValue);
                        return unit;
                    }
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                return unit;
        }
    }
}
