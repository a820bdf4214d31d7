package com.calvalio.droid.routedetails.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.routedetails.service.VehicleSheetBusinessService
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import com.calvalio.droid.shared.model.cpp.VehicleSheet
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VehicleSheetViewModel(application: Application) :
    ViperModuleViewModel<VehicleSheet, VehicleSheetBusinessService>(application, VehicleSheetBusinessService()) {

    /**
     * Launched in viewModelScope, so the load is cancelled when this view model is cleared; the
     * returned Job lets a caller cancel it earlier.
     */
    fun loadVehicleSheet(vehicleLocation: VehicleLocation, route: NearbyRoute) = viewModelScope.launch {
        businessService.loadVehicleSheet(vehicleLocation, route)
    }

    /** Starts the sheet's protocol from the viper context it was opened with. */
    fun createState(viperContext: Long): Job = viewModelScope.launch {
        businessService.startWithViperContext(viperContext)
    }

    /** A rider row's tap: its action goes to the protocol, debounced like the sheet's other taps. */
    fun onUserAction(action: UserAction) {
        performAction(action, true)
    }
}
