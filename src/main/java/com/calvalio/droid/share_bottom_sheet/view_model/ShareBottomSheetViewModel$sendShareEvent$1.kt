package com.calvalio.droid.share_bottom_sheet.view_model

import com.calvalio.droid.share_bottom_sheet.service.ShareBottomSheetBusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Tells the share sheet's module that the user asks to share (its share event). */
class `ShareBottomSheetViewModel$sendShareEvent$1`(
    private val viewModel: ShareBottomSheetViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.protocolService as ShareBottomSheetBusinessService).sendShareEvent()
    }
}
