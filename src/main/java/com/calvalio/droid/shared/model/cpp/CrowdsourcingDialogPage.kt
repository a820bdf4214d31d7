package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.royale.Avatar

/**
 * One page of the crowdsourcing dialog: the service asked about, its colours, the title, the
 * rider's avatar, the running total of reports with the rider's own increment (a negative total
 * hides the counter), and the actions of the page, the avatar and the leaderboard button (null
 * when the page has none).
 */
data class CrowdsourcingDialogPage(
    val serviceName: ServiceName,
    val backgroundColor: Colors,
    val accentColor: Colors,
    val title: Label,
    val avatar: Avatar,
    val total: Int,
    val increment: Int,
    val pageAction: UserAction,
    val avatarAction: UserAction?,
    val leaderboardAction: UserAction?,
)
