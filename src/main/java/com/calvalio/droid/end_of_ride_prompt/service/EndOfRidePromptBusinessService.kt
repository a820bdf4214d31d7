package com.calvalio.droid.end_of_ride_prompt.service

import android.util.Size
import com.google.gson.GsonBuilder
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.EndOfRideProjectionCallback
import unnamed.MapViewProjectionResults
import unnamed.SizeTypeAdapter
import unnamed.SwitchActionLambda

/**
 * The end-of-ride prompt's module: its cards come through the model observer, and the map asks,
 * through the projection flow, for the ride's path to be projected; the projected polylines go
 * back to the module.
 */
class EndOfRidePromptBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Any>(scope) {
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Any?>)

    override external fun cleanUp(protocol: Long)

    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun userPerformedAction(protocol: Long, action: UserAction)

    private external fun addMapViewProjectionObserver(protocol: Long, callback: CppValueCallback<MapViewProjectionRequest>)

    private external fun removeMapViewProjectionObserver(protocol: Long, callback: CppValueCallback<MapViewProjectionRequest>)

    private external fun stopMapViewProjection(protocol: Long)

    private external fun mapViewProjectedPathPolylinesDidChange(protocol: Long, mapViewProjectionResultsJson: String)

    /** The protocol the projection observer is registered with. */
    val source: Long get() = protocol

    /** The module's projection requests, until the collector stops; then the observer is removed. */
    fun getProjectionRequestFlow(): Flow<MapViewProjectionRequest> = callbackFlow {
        val callback = EndOfRideProjectionCallback(this)
        withProtocol("getProjectionRequestFlow") { protocol -> addMapViewProjectionObserver(protocol, callback) }
        awaitClose { SwitchActionLambda(this@EndOfRidePromptBusinessService, callback, 20).invoke() }
    }

    /** Sends the projected polylines to the module; null results are sent as the JSON null. */
    fun mapViewProjectedPathPolylinesDidChange(results: MapViewProjectionResults?) {
        val json = GsonBuilder()
            .registerTypeAdapter(Size::class.java, SizeTypeAdapter())
            .create()
            .toJson(results)
        withProtocol("mapViewProjectedPathPolylinesDidChange") { protocol ->
            mapViewProjectedPathPolylinesDidChange(protocol, json)
        }
    }

    companion object {
        @JvmStatic
        fun releaseResults(results: MapViewProjectionResults?, service: EndOfRidePromptBusinessService) {
            service.mapViewProjectedPathPolylinesDidChange(results)
        }

        @JvmStatic
        fun releaseCallback(service: EndOfRidePromptBusinessService, protocol: Long, callback: EndOfRideProjectionCallback) {
            service.removeMapViewProjectionObserver(protocol, callback)
        }

        @JvmStatic
        fun releaseSource(service: EndOfRidePromptBusinessService, protocol: Long) {
            service.stopMapViewProjection(protocol)
        }
    }
}
