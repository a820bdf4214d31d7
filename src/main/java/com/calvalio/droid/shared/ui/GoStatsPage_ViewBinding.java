/*
 * Binds the views of a GoStatsPage, looking each one up by id in the given root and storing it on
 * the target. Several fields use the page's own view classes, so the layout must hold those exact
 * types. unbind() releases every reference and throws on a second call.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class GoStatsPage_ViewBinding implements Unbinder {
    private GoStatsPage target;

    public GoStatsPage_ViewBinding(GoStatsPage goStatsPage, View view) {
        this.target = goStatsPage;
        goStatsPage.viewFlipper = Utils.findRequiredViewAsType(view, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
        // statsContainer is looked up without a class and so is kept as a plain View.
        goStatsPage.statsContainer = Utils.findRequiredView(view, R.id.stats_container, "field 'statsContainer'");
        goStatsPage.periodStatsTitle = Utils.findRequiredViewAsType(view, R.id.period_stats_title, "field 'periodStatsTitle'", TextView.class);
        goStatsPage.crowdBubble = Utils.findRequiredViewAsType(view, R.id.crowdBubble, "field 'crowdBubble'", CrowdBubble.class);
        goStatsPage.crowdSourceError = Utils.findRequiredViewAsType(view, R.id.crowd_source_error, "field 'crowdSourceError'", TextView.class);
        goStatsPage.crowdRanking = Utils.findRequiredViewAsType(view, R.id.crowd_ranking, "field 'crowdRanking'", CrowdRanking.class);
        // The field and id names differ: rewardIncrementView comes from rewardCountContainer,
        // which must be a RewardIncrementView.
        goStatsPage.rewardIncrementView = Utils.findRequiredViewAsType(view, R.id.rewardCountContainer, "field 'rewardIncrementView'", RewardIncrementView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        GoStatsPage goStatsPage = this.target;
        // Clearing target first is what lets a repeated unbind() fall through to the throw.
        if (goStatsPage != null) {
            this.target = null;
            goStatsPage.viewFlipper = null;
            goStatsPage.statsContainer = null;
            goStatsPage.periodStatsTitle = null;
            goStatsPage.crowdBubble = null;
            goStatsPage.crowdSourceError = null;
            goStatsPage.crowdRanking = null;
            goStatsPage.rewardIncrementView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
