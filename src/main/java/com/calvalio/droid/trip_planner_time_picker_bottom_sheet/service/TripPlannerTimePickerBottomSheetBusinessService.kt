/*
 * Binds the time picker bottom sheet to its native module: a sheet-specific native constructor
 * makes the protocol handle, and models, user actions and cleanup then pass through that handle.
 */
package com.calvalio.droid.trip_planner_time_picker_bottom_sheet.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.TripPlannerTimePickerBottomSheet

class TripPlannerTimePickerBottomSheetBusinessService(context: CoroutineScope) :
    ViperModuleProtocolService<TripPlannerTimePickerBottomSheet>(context) {
    private external fun createTripPlannerTimePickerBottomSheetInteractionProtocol(viperContext: Long): Long

    /**
     * Not external itself: it forwards the context handle to the sheet's own native constructor
     * and returns the protocol handle that constructor gives.
     */
    override fun createProtocolWithContext(viperContext: Long) =
        createTripPlannerTimePickerBottomSheetInteractionProtocol(viperContext)

    override external fun addModelObserver(
        protocol: Long,
        callback: CppValueCallback<TripPlannerTimePickerBottomSheet?>
    )

    override external fun cleanUp(protocol: Long)

    /** The sheet's components hand the user's actions (a mode, a time picked) to the engine. */
    override external fun userPerformedAction(protocol: Long, action: UserAction)
}
