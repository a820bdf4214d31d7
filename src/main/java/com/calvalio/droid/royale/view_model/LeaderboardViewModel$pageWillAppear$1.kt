package com.calvalio.droid.royale.view_model

import com.calvalio.droid.royale.service.LeaderboardBusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Tells the leaderboard module that the page is about to show. */
class `LeaderboardViewModel$pageWillAppear$1`(
    private val viewModel: LeaderboardViewModel,
    private val page: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.protocolService as LeaderboardBusinessService).pageWillAppear(page)
    }
}
