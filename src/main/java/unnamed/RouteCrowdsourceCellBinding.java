package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvalio.droid.shared.ui.CrowdRanking;
import com.calvalio.droid.shared.ui.GoScoreBubble;

/**
 * View binding of a route's crowdsourcing cell (route_crowdsource_cell): the period's title and
 * subtitle, the rider's rank along the route's bar, the score bubble and the leaderboard button.
 * The cell's layout is also its root.
 */
public final class RouteCrowdsourceCellBinding {
    public final LinearLayout rootView;
    public final LinearLayout cellLayout;
    public final CrowdRanking crowdRanking;
    public final GoScoreBubble goScoreBubble;
    public final ImageView leaderboardArrow;
    public final LinearLayout leaderboardButton;
    public final TextView leaderboardText;
    public final TextView periodStatsSubtitle;
    public final TextView periodStatsTitle;

    public RouteCrowdsourceCellBinding(LinearLayout rootView, LinearLayout cellLayout, CrowdRanking crowdRanking,
            GoScoreBubble goScoreBubble, ImageView leaderboardArrow, LinearLayout leaderboardButton, TextView leaderboardText,
            TextView periodStatsSubtitle, TextView periodStatsTitle) {
        this.rootView = rootView;
        this.cellLayout = cellLayout;
        this.crowdRanking = crowdRanking;
        this.goScoreBubble = goScoreBubble;
        this.leaderboardArrow = leaderboardArrow;
        this.leaderboardButton = leaderboardButton;
        this.leaderboardText = leaderboardText;
        this.periodStatsSubtitle = periodStatsSubtitle;
        this.periodStatsTitle = periodStatsTitle;
    }
}
