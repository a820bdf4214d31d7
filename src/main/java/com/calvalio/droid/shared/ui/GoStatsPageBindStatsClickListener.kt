/*
 * Holds a page with the stats and avatar it should show. On each view click it passes the clicked
 * view and those held values to the page's handleStatsClick.
 */
package com.calvalio.droid.shared.ui

import android.view.View
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats
import com.calvalio.droid.shared.model.cpp.royale.Avatar

internal class GoStatsPageBindStatsClickListener(
  private val page: GoStatsPage,
  private val stats: CrowdsourceRouteStats,
  private val avatar: Avatar,
) : (View) -> Unit {
  override fun invoke(view: View) {
    this.page.handleStatsClick(view, this.stats, this.avatar)
  }
}
