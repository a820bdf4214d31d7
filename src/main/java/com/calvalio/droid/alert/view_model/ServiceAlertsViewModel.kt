/*
 * Presents service alerts by wrapping a ServiceAlertsBusinessService passed to the base class.
 * Once the base model flow starts, it takes two more flows from the service: one carries a
 * NearbyRoute paired with a String for push-notification options, and the other carries Long
 * values for showing an action sheet. Route changes reach the service's init through
 * viewModelScope.
 */
package com.calvalio.droid.alert.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.alert.service.ServiceAlertsBusinessService
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.ServiceAlerts
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ServiceAlertsViewModel(application: Application) : ViperModuleViewModel<ServiceAlerts, ServiceAlertsBusinessService>(application, ServiceAlertsBusinessService()) {
    lateinit var pushNotificationOptionFlow: Flow<Pair<NearbyRoute, String>>
    lateinit var presentActionSheetFlow: Flow<Long>

    /**
     * The flows are assigned only here, after super.startModelFlow(). Reading either lateinit property
     * before startModelFlow throws UninitializedPropertyAccessException.
     */
    override fun startModelFlow() {
        super.startModelFlow()
        pushNotificationOptionFlow = businessService.pushNotificationOptionFlow()
        presentActionSheetFlow = businessService.presentActionSheetFlow()
    }

    /**
     * stableStopIds may be null and is passed on unchanged, and the returned Job lets a caller
     * wait for or cancel the update.
     */
    fun updateNearbyRoute(nearbyRoute: NearbyRoute, stableStopIds: IntArray?) = viewModelScope.launch {
        businessService.init(nearbyRoute, stableStopIds)
    }
}
