/*
 * A coroutine whose only step passes its view model and captured screen width to
 * setScreenWidthOnService; it does not wrap the call in withProtocol as prepareView$1 does.
 */
package com.calvalio.droid.trip_history_bottom_sheet.view_model

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine TripHistoryBottomSheetViewModel.setScreenWidth launches: setScreenWidthOnService. */
class `TripHistoryBottomSheetViewModel$setScreenWidth$1`(
    private val viewModel: TripHistoryBottomSheetViewModel,
    private val screenWidth: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setScreenWidthOnService(viewModel, screenWidth)
    }
}
