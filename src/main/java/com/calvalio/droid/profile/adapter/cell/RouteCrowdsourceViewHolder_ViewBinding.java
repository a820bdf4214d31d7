/*
 * Binds the crowd ranking, statistics container, period title and subtitle, and crowd bubble of
 * the route crowdsourcing cell from its item view. Each lookup fails with a message naming the
 * field if its id is missing or has the wrong type. unbind clears the holder reference before
 * nulling all five fields, so calling it twice throws IllegalStateException.
 */
package com.calvalio.droid.profile.adapter.cell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.CrowdBubble;
import com.calvalio.droid.shared.ui.CrowdRanking;

public class RouteCrowdsourceViewHolder_ViewBinding implements Unbinder {
  private RouteCrowdsourceViewHolder target;

  public RouteCrowdsourceViewHolder_ViewBinding(RouteCrowdsourceViewHolder target, View source) {
    this.target = target;

    target.crowdRanking = Utils.findRequiredViewAsType(source, R.id.crowd_ranking, "field 'crowdRanking'", CrowdRanking.class);
    // The stats_container id is bound as crowdContainer and must be a LinearLayout.
    target.crowdContainer = Utils.findRequiredViewAsType(source, R.id.stats_container, "field 'crowdContainer'", LinearLayout.class);
    target.periodStatsTitle = Utils.findRequiredViewAsType(source, R.id.period_stats_title, "field 'periodStatsTitle'", TextView.class);
    target.periodStatsSubtitle = Utils.findRequiredViewAsType(source, R.id.period_stats_subtitle, "field 'periodStatsSubtitle'", TextView.class);
    // The bubble uses the same id, crowdBubble, as the statistics cell's bubble.
    target.crowdBubble = Utils.findRequiredViewAsType(source, R.id.crowdBubble, "field 'crowdBubble'", CrowdBubble.class);
  }

  @Override
  public void unbind() {
    RouteCrowdsourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crowdRanking = null;
    target.crowdContainer = null;
    target.periodStatsTitle = null;
    target.periodStatsSubtitle = null;
    target.crowdBubble = null;
  }
}
