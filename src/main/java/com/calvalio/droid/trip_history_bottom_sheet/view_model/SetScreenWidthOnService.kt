package com.calvalio.droid.trip_history_bottom_sheet.view_model

import unnamed.setScreenWidthCall

// Coroutine body launched by TripHistoryBottomSheetViewModel.setScreenWidth.
suspend fun setScreenWidthOnService(viewModel: TripHistoryBottomSheetViewModel, screenWidth: Float) {
    // This sends only the width and does not call prepareView first.
    viewModel.service.callProtocol("setScreenWidth", setScreenWidthCall(viewModel.service, screenWidth, 1))
}
