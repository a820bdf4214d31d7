/*
 * Connects the alerts screen to a native protocol object through JNI external functions, exposing
 * its events as RxJava Observables. Each observe method builds a callback that forwards values and
 * errors only while the observer is not disposed. It then passes the current handle and that
 * callback to a native registration inside execute. The handle comes from createProtocol with a
 * context pointer, or from initAlertsProtocol with a route; dispose cleans it up and then releases
 * it. The companion object maps nearby services to item-type and id strings for native
 * subscription lookups and updates.
 */
package com.calvalio.droid.alert.service

import com.calvalio.droid.shared.core.service.CppTwoValueCallback
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.NearbySimpleItems
import com.calvalio.droid.shared.model.cpp.ServiceAlerts
import com.calvalio.droid.shared.service.BasicViewModuleProtocolService
import com.calvalio.droid.shared.util.NativeMemory
import io.reactivex.Observable

class AlertsBusinessService : BasicViewModuleProtocolService() {
    /**
     * The first argument always receives getHandle(), so these registrations target whichever
     * protocol handle is current when execute runs the block.
     */
    private external fun createAlertsObservable(
        cancelAlert: Long,
        displayAlerts: CppValueCallback<ServiceAlerts>
    )

    private external fun createPushNotificationOptionObservable(
        cancelAlert: Long,
        displayAlerts: CppTwoValueCallback<NearbyRoute, String>
    )

    private external fun createPresentActionSheetObservable(
        cancelAlert: Long,
        displayAlerts: CppValueCallback<Long>
    )

    private external fun createAlertsProtocolFromContext(context: Long): Long
    private external fun performAction(protocol: Long, actionContext: Long)
    private external fun createAlertsProtocolFromNearbyRoute(nearbyRouteRef: Long, parameters: IntArray): Long
    override external fun cleanUp(handle: Long)
    /**
     * Each subscription builds a fresh callback and a fresh native registration. Values or errors
     * that arrive after the subscriber disposes are dropped by the isDisposed checks rather than
     * delivered.
     */
    fun observeAlerts(): Observable<ServiceAlerts> {
        return Observable.create { observer ->
            val displayAlerts = object : CppValueCallback<ServiceAlerts> {
                override fun onResponse(value: ServiceAlerts) {
                    if (!observer.isDisposed) observer.onNext(value)
                }

                override fun onError(throwable: Throwable) {
                    if (!observer.isDisposed) observer.onError(throwable)
                }

            }
            execute { this@AlertsBusinessService.createAlertsObservable(getHandle(), displayAlerts) }
        }
    }

    fun observePresentActionSheet(): Observable<Long> {
        return Observable.create { observer ->
            val displayAlerts = object : CppValueCallback<Long> {
                // The value is nullable here. A null response is skipped instead of emitted,
                // because RxJava rejects null in onNext.
                override fun onResponse(value: Long?) {
                    if (!observer.isDisposed && value != null) {
                        observer.onNext(value)
                    }
                }

                override fun onError(throwable: Throwable) {
                    if (!observer.isDisposed) observer.onError(throwable)
                }

            }
            execute { this@AlertsBusinessService.createPresentActionSheetObservable(getHandle(), displayAlerts) }
        }
    }

    fun observePushNotificationOption(): Observable<Pair<NearbyRoute, String>> {
        return Observable.create { observer ->
            val displayAlerts =
                object : CppTwoValueCallback<NearbyRoute, String> {
                    // The route and the analytics string arrive together and are emitted as one
                    // Pair, so subscribers receive both in a single item.
                    override fun onResponse(nearbyRoute: NearbyRoute, analytics: String) {
                        if (!observer.isDisposed) observer.onNext(Pair(nearbyRoute, analytics))
                    }

                    override fun onError(throwable: Throwable) {
                        if (!observer.isDisposed) observer.onError(throwable)
                    }

                }
            execute { this@AlertsBusinessService.createPushNotificationOptionObservable(getHandle(), displayAlerts) }
        }
    }

    /**
     * Returns the native handle for a protocol built from the given context pointer.
     */
    override fun createProtocol(context: Long): Long {
        return createAlertsProtocolFromContext(context)
    }

    /** Hands an action context of the alerts (a page's view or subscribe action) to the protocol. */
    fun performAction(actionContext: Long) {
        // Runs through execute with the current handle, so the action reaches whichever protocol
        // that handle points to.
        execute { this@AlertsBusinessService.performAction(getHandle(), actionContext) }
    }

    fun initAlertsProtocol(nearbyRoute: NearbyRoute, optionsList: IntArray) {
        // A protocol is created only while the handle is still zero. Once any handle exists, later
        // calls, even with a different route or options, keep the existing protocol.
        if (getHandle() == 0L) {
            setHandle(createAlertsProtocolFromNearbyRoute(nearbyRoute.get_ref(), optionsList))
        }
    }

    /**
     * cleanUp receives the handle before NativeMemory.release runs, so native teardown happens
     * before the memory behind the handle is released.
     */
    override fun dispose() {
        cleanUp(getHandle())
        NativeMemory.release(getHandle())
    }

    companion object {
        /**
         * These are the item-type strings sent to native code. globalType also serves as the
         * secondary id for sharing items.
         */
        private var transitType: String = "transit"
        private var sharingType: String = "sharing"
        private var globalType: String = "global"

        @JvmStatic
        private external fun getCurrentSelectedHours(): String

        @JvmStatic
        private external fun subscriptionTypeForSubscription(
            itemType: String,
            pkId: String,
            skId: String
        ): Int

        private fun getSubscriptionType(
            itemType: String,
            pkId: String,
            skId: String
        ): Int {
            return subscriptionTypeForSubscription(itemType, pkId, skId)
        }

        @JvmStatic
        private external fun updateSubscription(
            packageName: String,
            token: String,
            itemType: String,
            pkId: String,
            skId: String,
            subscriptionType: Int,
            source: TransitLib.SubscriptionSource?
        ): Boolean

        private fun applySubscription(
            packageName: String,
            token: String,
            itemType: String,
            pkId: String,
            skId: String,
            subscriptionType: Int,
            source: TransitLib.SubscriptionSource?
        ): Boolean {
            return updateSubscription(
                packageName,
                token,
                itemType,
                pkId,
                skId,
                subscriptionType,
                source
            )
        }

        /**
         * A NearbyRoute is sent as transit with feedID and globalRouteID. A NearbySimpleItems is
         * sent as sharing with sharingSystemId and globalType. Any other service sends nothing.
         * The subscription type travels as the enum ordinal, and the Boolean result of the native
         * update is not used.
         */
        fun updateSubscriptionFor(
            packageName: String,
            token: String,
            service: NearbyService,
            type: NearbyRoute.AlertSubscriptionType,
            source: TransitLib.SubscriptionSource?
        ) {
            if (service is NearbyRoute) {
                applySubscription(
                    packageName,
                    token,
                    transitType,
                    service.feedID.toString(),
                    service.globalRouteID.toString(),
                    type.ordinal,
                    source
                )
            } else if (service is NearbySimpleItems) {
                applySubscription(
                    packageName,
                    token,
                    sharingType,
                    service.sharingSystemId.toString(),
                    globalType,
                    type.ordinal,
                    source
                )
            }
        }

        @JvmStatic
        fun getAlertSubscriptionType(service: NearbyService): NearbyRoute.AlertSubscriptionType {
            // Both branches read the same id strings that updateSubscriptionFor sends, so a stored
            // subscription is looked up under the same key it was written with.
            val int = when (service) {
                is NearbyRoute -> {
                    getSubscriptionType(
                        transitType,
                        service.feedID.toString(),
                        service.globalRouteID.toString()
                    )
                }

                is NearbySimpleItems -> {
                    getSubscriptionType(
                        sharingType,
                        service.sharingSystemId.toString(),
                        globalType
                    )
                }

                // other services fall back to the subscription type at index 2
                else -> {
                    2
                }
            }
            // The int is used directly as an index into the enum constants, so it must lie between
            // 0 and the constant count minus one; any other value throws
            // ArrayIndexOutOfBoundsException. For example, a native return of 0 gives the first
            // constant.
            return NearbyRoute.AlertSubscriptionType.values()[int]
        }

        /**
         * No value is cached, so every read calls into native code again.
         */
        private val hours: String
            get() = getCurrentSelectedHours()

        @JvmStatic
        val selectedHours: String
            get() = hours
    }
}
