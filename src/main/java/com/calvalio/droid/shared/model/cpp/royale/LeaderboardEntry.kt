package com.calvalio.droid.shared.model.cpp.royale

/**
 * One rider's row of a leaderboard page: the rider's avatar (its rank string is the rank shown),
 * username and score.
 */
data class LeaderboardEntry(
    val avatar: Avatar,
    val username: String,
    val score: String,
)
