/*
 * Kotlin side of a native share-ETA module. External functions take a Long protocol handle, plus a
 * handle for a single action event. Action-event and map-projection observers are wrapped as
 * flows: each collection registers a fresh native callback through withProtocol, sends every
 * response as a flow element, and closes the flow with the error on onError. Projection results go
 * the other way as a Gson JSON string. The companion exposes static wrappers so Java lambdas can
 * invoke the private externals on a given service instance.
 */
package com.calvalio.droid.share_eta.service

import android.util.Size
import com.google.gson.GsonBuilder
import com.calvalio.droid.shared.core.service.CppTwoValueCallback
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import sydeto.java.src.ShareETA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.MapViewProjectionResults
import unnamed.SizeTypeAdapter

class ShareETABusinessService(scope: CoroutineScope) :
    ViperModuleProtocolService<ShareETA>(scope) {
    /**
     * Native implementation; the callback receives the current ShareETA model, which may be null.
     */
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<ShareETA?>)

    private external fun addActionEventObserver(
        protocol: Long,
        callback: CppTwoValueCallback<String, Long>
    )

    private external fun addMapViewProjectionObserver(
        protocol: Long,
        callback: CppValueCallback<MapViewProjectionRequest>
    )

    override external fun cleanUp(protocol: Long)

    private external fun refreshMapViewProjection(protocol: Long)
    private external fun mapViewProjectedPathPolylinesDidChange(
        protocol: Long,
        mapViewProjectionResultsJson: String
    )

    /**
     * Takes an action event reference rather than the protocol handle and may return null.
     */
    private external fun getShareUrlFromActionEventNative(actionEventRef: Long): String?

    private external fun reportShareLinkResult(protocol: Long)

    override external fun createProtocolWithContext(viperContext: Long): Long

    /**
     * trySend fails without suspending when the channel buffer is full, and its result is ignored,
     * so such an event is dropped.
     */
    fun getActionEventFlow(): Flow<ActionEvent> = callbackFlow {
        val callback = object : CppTwoValueCallback<String, Long> {
            override fun onError(error: Throwable) {
                close(error)
            }

            override fun onResponse(type: String, contextRef: Long) {
                val event = ActionEvent(type, contextRef)
                trySend(event)
            }
        }
        withProtocol("getActionEventFlow") { protocol ->
            addActionEventObserver(protocol, callback)
        }
        // Suspends until the collector cancels or close is called; the block only closes the
        // channel and does not unregister the native observer.
        awaitClose { close() }
    }

    fun getMapViewProjectionFlow(): Flow<MapViewProjectionRequest> = callbackFlow {
        val callback = object : CppValueCallback<MapViewProjectionRequest> {
            override fun onError(error: Throwable) {
                close(error)
            }

            override fun onResponse(mapViewProjectionRequest: MapViewProjectionRequest) {
                trySend(mapViewProjectionRequest)
            }
        }
        withProtocol("getMapViewProjectionFlow") { protocol ->
            addMapViewProjectionObserver(protocol, callback)
        }
        awaitClose { close() }
    }

    fun sendMapViewProjectedPolylines(results: MapViewProjectionResults?) {
        // The adapter is registered so android.util.Size values serialize through SizeTypeAdapter;
        // a null results value serializes to the JSON literal null.
        val json = GsonBuilder()
            .registerTypeAdapter(Size::class.java, SizeTypeAdapter())
            .create()
            .toJson(results).toString()
        // Uses the service's protocol handle rather than one obtained through withProtocol.
        mapViewProjectedPathPolylinesDidChange(protocol, json)
    }

    fun getShareUrlFromActionEvent(actionEventRef: Long) =
        getShareUrlFromActionEventNative(actionEventRef)

    fun reportShareLinkResult() = reportShareLinkResult(protocol)

    /** Static entry points for the Java lambdas that run the native calls above on a service. */
    companion object {
        // Each wrapper simply forwards to the matching private external on the service it is
        // given.
        @JvmStatic
        fun addActionEventObserver(service: ShareETABusinessService, protocol: Long, callback: CppTwoValueCallback<String, Long>) =
            service.addActionEventObserver(protocol, callback)

        @JvmStatic
        fun addMapViewProjectionObserver(service: ShareETABusinessService, protocol: Long, callback: CppValueCallback<MapViewProjectionRequest>) =
            service.addMapViewProjectionObserver(protocol, callback)

        @JvmStatic
        fun refreshMapViewProjection(service: ShareETABusinessService, protocol: Long) = service.refreshMapViewProjection(protocol)
    }
}
