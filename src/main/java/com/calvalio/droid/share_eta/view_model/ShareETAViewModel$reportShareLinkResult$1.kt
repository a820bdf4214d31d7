package com.calvalio.droid.share_eta.view_model

import com.calvalio.droid.share_eta.service.ShareETABusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reports to the share-ETA module that a share link was handed to the share sheet. */
class `ShareETAViewModel$reportShareLinkResult$1`(
    private val viewModel: ShareETAViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.protocolService as ShareETABusinessService).reportShareLinkResult()
    }
}
