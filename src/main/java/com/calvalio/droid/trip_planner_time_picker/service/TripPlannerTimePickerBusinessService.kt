/*
 * Connects a trip planner time picker to native code through a Long protocol handle.
 * createProtocolWithContext builds that handle from a native context, and the observer, clean-up
 * and date calls then take it as their first argument, with observers receiving nullable
 * TripPlannerTimePicker models.
 */
package com.calvalio.droid.trip_planner_time_picker.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.trip_planner_time_picker.TripPlannerTimePicker
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import java.util.Date
import kotlinx.coroutines.x_2

class TripPlannerTimePickerBusinessService(context: x_2) : ViperModuleProtocolService<TripPlannerTimePicker>(context) {
    private external fun createTripPlannerTimePickerInteractionProtocol(viperContext: Long): Long

    override fun createProtocolWithContext(viperContext: Long) =
        createTripPlannerTimePickerInteractionProtocol(viperContext)

    override external fun addModelObserver(
        protocol: Long,
        callback: CppValueCallback<TripPlannerTimePicker?>
    )

    override external fun cleanUp(protocol: Long)

    private external fun setDate(protocol: Long, date: Long)

    /**
     * setPickerDate reads the receiver's protocol handle and divides the millisecond time by 1000,
     * dropping the remainder, so 1,500 ms is sent as 1 and -1,500 ms as -1.
     */
    companion object {
        // The native side expects the date in seconds since the epoch
        @JvmStatic
        fun TripPlannerTimePickerBusinessService.setPickerDate(date: Date) =
            setDate(protocol, date.time / 1000)
    }
}
