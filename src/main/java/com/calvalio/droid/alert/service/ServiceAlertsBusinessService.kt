package com.calvalio.droid.alert.service

import com.calvalio.droid.shared.core.service.CppTwoValueCallback
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.ServiceAlerts
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import sydeto.java.src.ImageRichTextImageButton

/**
 * The service alerts module: the alerts come through the model observer; the push notification
 * option a tap asks for and the action sheet to present come through their flows. The module is
 * made from a viper context or, through init, from a route.
 */
class ServiceAlertsBusinessService : ViperModuleProtocolService<ServiceAlerts>(GlobalScope) {
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<ServiceAlerts?>)

    override external fun cleanUp(protocol: Long)

    override external fun userPerformedAction(protocol: Long, action: UserAction)

    override external fun createProtocolWithContext(viperContext: Long): Long

    private external fun createProtocolFromNearbyRoute(nearbyRouteRef: Long, stableStopIds: IntArray?): Long

    private external fun addPushNotificationOptionObserver(protocol: Long, callback: CppTwoValueCallback<NearbyRoute, String>)

    private external fun addPresentActionSheetObserver(protocol: Long, callback: CppValueCallback<Long>)

    /** Makes the module from the route; a module made before (from a context or a route) is kept. */
    fun init(nearbyRoute: NearbyRoute, stableStopIds: IntArray?) {
        if (protocol == 0L) {
            startWithViperContext(createProtocolFromNearbyRoute(nearbyRoute.get_ref(), stableStopIds))
        }
    }

    /** The route and analytics label of each push notification option the module asks for. */
    fun pushNotificationOptionFlow(): Flow<Pair<NearbyRoute, String>> = callbackFlow {
        val callback = object : CppTwoValueCallback<NearbyRoute, String> {
            override fun onResponse(nearbyRoute: NearbyRoute, analytics: String) {
                trySend(Pair(nearbyRoute, analytics))
            }

            override fun onError(throwable: Throwable) {
                close(throwable)
            }
        }
        withProtocol("pushNotificationOptionFlow") { protocol -> addPushNotificationOptionObserver(protocol, callback) }
        awaitClose { }
    }

    /** The action sheets the module asks to present; null values are dropped. */
    fun presentActionSheetFlow(): Flow<Long> = callbackFlow {
        val callback = object : CppValueCallback<Long> {
            override fun onResponse(value: Long?) {
                if (value != null) {
                    trySend(value)
                }
            }

            override fun onError(throwable: Throwable) {
                close(throwable)
            }
        }
        withProtocol("presentActionSheetFlow") { protocol -> addPresentActionSheetObserver(protocol, callback) }
        awaitClose { }
    }

    companion object {
        /** The route or sharing system a subscription context stands for, or null. */
        @JvmStatic
        external fun getRouteFromSubscriptionContext(subscriptionContext: Long): NearbyService?

        /** The subscription button of a route in the profile, for the week starting on firstWeekday. */
        @JvmStatic
        external fun getProfileRouteSubscriptionButton(
            nearbyRouteRef: Long,
            firstWeekday: Int,
            notificationsGranted: Boolean
        ): ImageRichTextImageButton

        /** The alert subscription a route or sharing system has, as the older alerts service reads it. */
        @JvmStatic
        fun getAlertSubscriptionType(service: NearbyService): NearbyRoute.AlertSubscriptionType =
            AlertsBusinessService.getAlertSubscriptionType(service)
    }
}
