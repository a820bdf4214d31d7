/*
 * Exposes native map-view projection requests as a Kotlin Flow and sends projection results back
 * to native code. Collecting getMapViewProjectionFlow registers a native observer, each response
 * is pushed into the flow, and a native error closes the flow with that error. The companion
 * serializes results to JSON with Gson, adding an adapter for Size, and passes the string to
 * native code on the service's own protocol. Refresh requests instead use whatever protocol handle
 * the caller passes in.
 */
package com.calvalio.droid.trip_history_opt_in.service

import android.util.Size
import com.google.gson.GsonBuilder
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import sydeto.java.src.TripHistoryOptInBottomSheet
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.MapViewProjectionResults
import unnamed.SizeTypeAdapter
import kotlinx.coroutines.CoroutineScope

/**
Business service bridging the trip history opt-in module to its native protocol.
 */
class TripHistoryOptInBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<TripHistoryOptInBottomSheet>(
    scope) {
    fun getMapViewProjectionFlow(): Flow<MapViewProjectionRequest> = callbackFlow {
        val mapViewProjectionCallback = object : CppValueCallback<MapViewProjectionRequest> {
            override fun onResponse(mapViewProjectionRequest: MapViewProjectionRequest) {
                // trySend never suspends; if the flow's buffer is full, the failed result is
                // ignored and this request is dropped.
                trySend(mapViewProjectionRequest)
            }

            override fun onError(error: Throwable) {
                // Closing with the error makes the collector's collect call throw it.
                close(error)
            }
        }

        // The flow is cold, so each new collection registers another observer.
        withProtocol("getMapViewProjectionFlow") { protocol ->
            addMapViewProjectionObserver(protocol, mapViewProjectionCallback)
        }

        // Suspends the producer until the collector cancels or the flow is closed, so the callback
        // stays registered meanwhile.
        awaitClose { channel.close() }
    }

    private external fun addMapViewProjectionObserver(protocol: Long, mapViewProjectionCallback: CppValueCallback<MapViewProjectionRequest>)
    private external fun refreshMapViewProjection(protocol: Long)
    private external fun mapViewProjectedPathPolylinesDidChange(protocol: Long, mapViewProjectionResultsJson: String)

    external override fun addModelObserver(protocol: Long, callback: CppValueCallback<TripHistoryOptInBottomSheet?>)
    external override fun cleanUp(protocol: Long)
    external override fun createProtocolWithContext(viperContext: Long): Long

    companion object {
        fun publishMapViewProjectionResults(mapViewProjectionResults: MapViewProjectionResults, businessService: TripHistoryOptInBusinessService) {
            val gson = GsonBuilder()
                .registerTypeAdapter(Size::class.java, SizeTypeAdapter()).create()
            val json = gson.toJson(mapViewProjectionResults).toString()
            // Sends on the service's own protocol, not a handle from the caller.
            businessService.mapViewProjectedPathPolylinesDidChange(businessService.protocol, json)
        }

        /**
         * Unlike publishMapViewProjectionResults, this uses the handle it is given rather than
         * businessService.protocol.
         */
        fun requestMapViewProjectionRefresh(businessService: TripHistoryOptInBusinessService, protocol: Long) {
            businessService.refreshMapViewProjection(protocol)
        }
    }
}
