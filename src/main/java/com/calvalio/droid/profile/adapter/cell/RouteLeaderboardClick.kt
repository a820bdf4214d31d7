package com.calvalio.droid.profile.adapter.cell

import android.content.Context
import android.view.View
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.shared.model.cpp.NearbyRoute

/** The click on a route row's leaderboard button: opens the leaderboard of that route. */
class RouteLeaderboardClick(
    private val context: Context,
    private val kind: Int,
    private val route: NearbyRoute,
) : View.OnClickListener {

    override fun onClick(view: View) {
        RouterService.routeToLeaderboard(route.get_ref())
    }
}
