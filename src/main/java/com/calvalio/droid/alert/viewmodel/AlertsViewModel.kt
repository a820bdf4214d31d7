package com.calvalio.droid.alert.viewmodel

import androidx.lifecycle.ViewModel
import com.calvalio.droid.alert.service.AlertsBusinessService
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.ServiceAlerts
import io.reactivex.Observable

/**
 * The alerts screen's view model: it makes the alerts module from a context or a route and hands
 * on the module's streams (the alerts, the push notification option a tap asks for, the action
 * sheet to present) and the screen's actions.
 */
class AlertsViewModel : ViewModel() {
    private val businessService = AlertsBusinessService()

    fun loadContext(alertsContext: Long) {
        businessService.start(alertsContext)
    }

    /** A null stableStopIds is passed as an empty array. */
    fun loadRoute(nearbyRoute: NearbyRoute, stableStopIds: IntArray?) {
        businessService.initAlertsProtocol(nearbyRoute, stableStopIds ?: IntArray(0))
    }

    fun alertsStream(): Observable<ServiceAlerts> = businessService.observeAlerts()

    fun routeStream(): Observable<Pair<NearbyRoute, String>> = businessService.observePushNotificationOption()

    fun actionSheetStream(): Observable<Long> = businessService.observePresentActionSheet()

    fun performAction(actionContext: Long) {
        businessService.performAction(actionContext)
    }

    override fun onCleared() {
        businessService.dispose()
    }
}
