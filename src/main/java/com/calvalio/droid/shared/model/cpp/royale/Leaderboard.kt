package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.ImageButton

/**
 * The leaderboard of a route (the Leaderboard module's model): its title in the route's colours,
 * the colour of the rays behind its riders, its pages in pager order (one per period, each under
 * its tab's title), the page shown, and the button that closes it.
 */
data class Leaderboard(
    val title: String,
    val backgroundColor: Colors,
    val textColor: Colors,
    val spinningRaysColor: Colors,
    val pages: List<LeaderboardPage>,
    val selectedPage: Int,
    val closeButton: ImageButton,
)
