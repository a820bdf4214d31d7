package com.calvalio.droid.nearby.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.model.cpp.MapRegion
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.nearby.Nearby
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn

/**
 * Business service bridging the Nearby module to its native protocol: the Nearby models, the
 * action events and the map regions the engine asks the map to center on.
 */
class NearbyBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Nearby>(scope) {
    /** The native protocol the observers are added on. */
    val handle: Long
        get() = protocol

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Nearby?>)
    override external fun cleanUp(protocol: Long)
    override external fun createProtocolWithContext(viperContext: Long): Long

    external fun addActionEventObserver(protocol: Long, callback: `NearbyBusinessService$getActionEventFlow$1$callback$1`)
    private external fun addCenterMapRegionObserver(protocol: Long, callback: `NearbyBusinessService$getCenterNearbyMapRegionFlow$1$callback$1`)
    private external fun getDeepLinkContextNative(actionEventRef: Long): String?
    external fun selectPage(protocol: Long, index: Int, pageId: String)
    external fun setVisibleServicesIndex(protocol: Long, pageIndex: Int, servicesIndex: Int)
    external fun userGestureStarted(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)
    external fun userGestureEnded(protocol: Long, latitude: Double, longitude: Double, zoom: Double)

    /** The Nearby models as the engine publishes them. */
    fun updates(): Flow<Nearby?> = observeModel()

    /** Starts the module's model flow in the service's scope. */
    fun startCollecting(): Job = updates().launchIn(scope)

    /** Each native action event, as its type and native context reference. */
    fun getActionEventFlow(): Flow<ActionEvent> = actionEvents()

    // The flow's lambda lives in its own function, so that no compiled class takes the name that
    // the callback class extends: javac, loading the callback by name from Java, would read that
    // class as its enclosing one and fail.
    private fun actionEvents(): Flow<ActionEvent> = callbackFlow {
        val callback = `NearbyBusinessService$getActionEventFlow$1$callback$1`(this)
        withProtocol("getActionEventFlow") { protocol -> addActionEventObserver(protocol, callback) }
        awaitClose { }
    }

    /** Each region the engine asks the map to center on. */
    fun getCenterNearbyMapRegionFlow(): Flow<MapRegion> = centerMapRegions()

    // Its own function for the same reason as actionEvents.
    private fun centerMapRegions(): Flow<MapRegion> = callbackFlow {
        val callback = `NearbyBusinessService$getCenterNearbyMapRegionFlow$1$callback$1`(this)
        withProtocol("getCenterNearbyMapRegionFlow") { protocol ->
            addCenterMapRegionObserver(this@NearbyBusinessService, protocol, callback)
        }
        awaitClose { }
    }

    /** The link an "OpenDeepLink" action event opens; null when there is none. */
    fun getDeepLinkContext(actionEventRef: Long): String? = getDeepLinkContextNative(actionEventRef)

    companion object {
        /** The calls scheduled on the Nearby protocol run, if it exists by now (DispatchingInvoker kind 19). */
        @JvmStatic
        fun runScheduledTask(service: NearbyBusinessService) = service.runPendingCalls()

        @JvmStatic
        fun addCenterMapRegionObserver(
            service: NearbyBusinessService,
            protocol: Long,
            callback: `NearbyBusinessService$getCenterNearbyMapRegionFlow$1$callback$1`,
        ) = service.addCenterMapRegionObserver(protocol, callback)
    }
}
