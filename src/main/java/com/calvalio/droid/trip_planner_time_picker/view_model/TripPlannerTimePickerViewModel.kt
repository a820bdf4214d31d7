/*
 * Exposes the trip planner time picker to the UI as a ViperModuleViewModel that wraps a
 * TripPlannerTimePickerBusinessService. Picked dates are handed to that service from coroutines
 * tied to this view model's lifetime.
 */
package com.calvalio.droid.trip_planner_time_picker.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.shared.model.cpp.trip_planner_time_picker.TripPlannerTimePicker
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import com.calvalio.droid.trip_planner_time_picker.service.TripPlannerTimePickerBusinessService
import com.calvalio.droid.trip_planner_time_picker.service.TripPlannerTimePickerBusinessService.Companion.setPickerDate
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TripPlannerTimePickerViewModel(application: Application) :
    ViperModuleViewModel<TripPlannerTimePicker, TripPlannerTimePickerBusinessService>(
        application,
        TripPlannerTimePickerBusinessService(GlobalScope)
    ) {
    fun setDate(date: Date) {
        // Launched in viewModelScope, so the update is cancelled at any suspension point once the
        // view model is cleared.
        viewModelScope.launch {
            businessService.setPickerDate(date)
        }
    }
}
