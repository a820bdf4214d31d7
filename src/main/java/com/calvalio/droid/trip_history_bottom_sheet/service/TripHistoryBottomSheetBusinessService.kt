/*
 * Connects the trip history bottom sheet service to native code through Kotlin external functions.
 * It adds a public screen-width setter that passes the inherited protocol handle along with a
 * width.
 */
package com.calvalio.droid.trip_history_bottom_sheet.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import sydeto.java.src.TripHistoryBottomSheet
import kotlinx.coroutines.CoroutineScope

class TripHistoryBottomSheetBusinessService(scope: CoroutineScope) :
    ViperModuleProtocolService<TripHistoryBottomSheet>(scope) {

    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(
        protocol: Long,
        callback: CppValueCallback<TripHistoryBottomSheet?>,
    )

    override external fun cleanUp(protocol: Long)

    private external fun setScreenWidth(protocol: Long, screenWidth: Float)

    /**
     * This reads the inherited protocol value, so it relies on the base class having set it before
     * the call.
     */
    fun applyScreenWidth(widthDp: Float) {
        setScreenWidth(protocol, widthDp)
    }
}
