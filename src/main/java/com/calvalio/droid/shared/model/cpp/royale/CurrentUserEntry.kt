package com.calvalio.droid.shared.model.cpp.royale

/**
 * The signed-in user's own entry of a leaderboard page, which the page view holds apart from the
 * ranked rows: the user's row, and its index among the page's rows (null while the user is
 * unranked, so not among them).
 */
data class CurrentUserEntry(
    val entry: LeaderboardEntry,
    val index: Int?,
)
