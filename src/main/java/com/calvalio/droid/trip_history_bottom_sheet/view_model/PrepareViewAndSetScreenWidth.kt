/*
 * Runs prepareView and then setScreenWidth, in that order, through the view model's service,
 * passing the given width to the second call.
 */
package com.calvalio.droid.trip_history_bottom_sheet.view_model

import unnamed.prepareViewCall
import unnamed.setScreenWidthCall

// Coroutine body launched by TripHistoryBottomSheetViewModel.prepareView.
suspend fun prepareViewAndSetScreenWidth(viewModel: TripHistoryBottomSheetViewModel, screenWidth: Float) {
    viewModel.service.callProtocol("prepareView", prepareViewCall(viewModel.service, 1))
    // This is issued only after the prepareView call returns.
    viewModel.service.callProtocol("setScreenWidth", setScreenWidthCall(viewModel.service, screenWidth, 1))
}
