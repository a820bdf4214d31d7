/*
 * Tracks which of two summary periods a route stats panel shows. A stats click, forwarded by
 * GoStatsPageBindStatsClickListener, logs an analytics event for the route, flips the period and
 * calls bindStats with the same stats and avatar.
 */
package com.calvalio.droid.shared.ui

import android.view.View
import android.widget.FrameLayout
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.shared.util.AnalyticUtility

class GoStatsPage protected constructor() : FrameLayout(null) {
  /**
   * Only ever 0 or 1: it starts at 0 and handleStatsClick toggles it.
   */
  private var currentPeriod = 0

  /**
   * handleStatsClick reads this for the analytics event, so it must be assigned before the first
   * stats click, or the lateinit access throws.
   */
  lateinit var route: NearbyRoute
    private set

  /**
   * GoStatsPageBindAvatarClickListener calls this, so it must be assigned before an avatar click
   * arrives.
   */
  internal lateinit var onAvatarClicked: () -> Unit

  private fun bindStats(
    stats: CrowdsourceRouteStats,
    avatar: Avatar,
  ) {
    throw NullPointerException()
  }

  internal fun handleStatsClick(view: View, stats: CrowdsourceRouteStats, avatar: Avatar) {
    AnalyticUtility.getInstance(view.context)
      .logEvent(
        R.string.stats_trip_plan_details,
        R.string.stats_go_tap_crowdsourcing_summary_period,
        route,
      )
    // Switch between the two summary periods
    this.currentPeriod = if (this.currentPeriod == 0) 1 else 0
    this.bindStats(stats, avatar)
  }
}
