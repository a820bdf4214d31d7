package com.calvalio.droid.trip_history_bottom_sheet.view_model

import com.calvalio.droid.trip_history_bottom_sheet.service.TripHistoryBottomSheetBusinessService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine TripHistoryBottomSheetViewModel.prepareView launches: once the protocol exists, the
 * module gets the screen width in dp, then is told that the view is about to be shown (as
 * BaseViewModel's prepareView tells it).
 */
class `TripHistoryBottomSheetViewModel$prepareView$1`(
    private val viewModel: TripHistoryBottomSheetViewModel,
    private val screenWidth: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.protocolService as TripHistoryBottomSheetBusinessService
        service.withProtocol("prepareView") { protocol ->
            service.applyScreenWidth(screenWidth)
            service.prepareView(protocol)
        }
    }
}
