package unnamed;

import android.view.View;

/**
 * The views of the leaderboard screen that its page listener reads: the shadow under the header,
 * and the two tabs, the selected one drawn opaque.
 */
public final class LeaderboardBinding {
    public final View shadow;
    public final View firstTab;
    public final View secondTab;

    public LeaderboardBinding(View shadow, View firstTab, View secondTab) {
        this.shadow = shadow;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }
}
