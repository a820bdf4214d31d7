package unnamed;

import android.view.View;

/**
 * The views of the leaderboard screen's layout (leaderboard): the header behind its title and
 * tabs, whose alpha follows the page's shadow, the title, the close button, the two tabs (the
 * selected one drawn opaque), the shadow under the header, and the pager of the pages.
 */
public final class LeaderboardBinding {
    public final View header;
    public final View title;
    public final View closeButton;
    public final View firstTab;
    public final View secondTab;
    public final View shadow;
    public final View slider;

    public LeaderboardBinding(View header, View title, View closeButton, View firstTab, View secondTab, View shadow, View slider) {
        this.header = header;
        this.title = title;
        this.closeButton = closeButton;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.shadow = shadow;
        this.slider = slider;
    }
}
