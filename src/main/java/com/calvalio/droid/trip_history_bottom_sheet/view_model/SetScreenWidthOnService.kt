/*
 * Sends a screen width to the business service by running its native setter as an action named
 * setScreenWidth.
 */
package com.calvalio.droid.trip_history_bottom_sheet.view_model

import com.calvalio.droid.trip_history_bottom_sheet.service.TripHistoryBottomSheetBusinessService

// Coroutine body launched by TripHistoryBottomSheetViewModel.setScreenWidth.
suspend fun setScreenWidthOnService(viewModel: TripHistoryBottomSheetViewModel, screenWidth: Float) {
    // The cast throws ClassCastException if protocolService is any other type.
    val service = viewModel.protocolService as TripHistoryBottomSheetBusinessService
    service.runAction("setScreenWidth") { service.applyScreenWidth(screenWidth) }
}
