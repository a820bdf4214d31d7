package com.calvalio.droid.shared.model.cpp.royale

/**
 * One page of a leaderboard: its tab's title, the riders' rows by rank, and the user's own entry,
 * which the page shows apart from the rows.
 */
data class LeaderboardPage(
    val title: String,
    val entries: List<LeaderboardEntry>,
    val currentUser: CurrentUserEntry?,
)
