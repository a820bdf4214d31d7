/*
 * Sends map projection work for the trip summary screen to native code and brings projection
 * requests back. Each external function takes the Long protocol handle that the base class passes
 * into the lambdas given to runAction and withProtocol. Projection results go out as a JSON string
 * built with Gson. Requests come back through a CppValueCallback that is adapted into a Flow.
 */
package com.calvalio.droid.trip_summary_details.service

import android.util.Size
import com.google.gson.GsonBuilder
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import sydeto.java.src.TripSummaryDetails
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.MapViewProjectionResults
import unnamed.SizeTypeAdapter
import kotlinx.coroutines.CoroutineScope

class TripSummaryDetailsBusinessService(
    scope: CoroutineScope,
) : ViperModuleProtocolService<TripSummaryDetails>(scope) {

    suspend fun refreshProjection() {
        runAction("refreshMapViewProjection") { protocol -> refreshMapViewProjection(protocol) }
    }

    suspend fun mapViewProjectedPathPolylinesDidChange(mapViewProjectionResults: MapViewProjectionResults) {
        // A new Gson is built on each call, with SizeTypeAdapter registered so that any
        // android.util.Size values in the results are written through that adapter.
        runAction("mapViewProjectedPathPolylinesDidChange") { protocol ->
            val gson = GsonBuilder()
                .registerTypeAdapter(Size::class.java, SizeTypeAdapter())
                .create()
            val json = gson.toJson(mapViewProjectionResults).toString()

            mapViewProjectedPathPolylinesDidChange(protocol, json)
        }
    }

    /**
     * Each collection of this cold flow registers its own native observer. trySend does not
     * suspend, so a request that does not fit the channel buffer is not delivered.
     */
    fun getMapViewProjectionFlow(): Flow<MapViewProjectionRequest> = callbackFlow {
        val callback = object : CppValueCallback<MapViewProjectionRequest> {
            override fun onResponse(mapViewProjectionRequest: MapViewProjectionRequest) {
                trySend(mapViewProjectionRequest)
            }

            override fun onError(error: Throwable) {
                // Closing with the error ends the flow, and collectors receive that exception.
                close(error)
            }
        }
        withProtocol("getMapViewProjectionFlow") { protocol -> addMapViewProjectionObserver(protocol, callback) }

        // This keeps the producer open until the collector cancels.
        awaitClose { close() }
    }

    external override fun createProtocolWithContext(viperContext: Long): Long;

    external override fun addModelObserver(protocol: Long, callback: CppValueCallback<TripSummaryDetails?>)

    external override fun cleanUp(protocol: Long);

    private external fun refreshMapViewProjection(protocol: Long)

    private external fun mapViewProjectedPathPolylinesDidChange(protocol: Long, mapViewProjectionResultsJson: String)

    private external fun addMapViewProjectionObserver(protocol: Long, callback: CppValueCallback<MapViewProjectionRequest>)
}
