/*
 * Connects a native follow-ETA module to Kotlin through external functions that take a native
 * protocol handle. getMapViewProjectionFlow turns native projection-request callbacks into a flow.
 * Companion helpers let callers outside the class reach the private externals. Most helpers read
 * the handle from the service's protocol property, while two take it as an argument.
 * sendProjectionResultsJson serializes projection results to JSON before passing them to native
 * code.
 */
package com.calvalio.droid.follow_eta.service

import android.util.Size
import com.google.gson.GsonBuilder
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import sydeto.java.src.FollowETA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import unnamed.MapViewProjectionResults
import unnamed.SizeTypeAdapter

class FollowETABusinessService(scope: CoroutineScope) :
    ViperModuleProtocolService<FollowETA>(scope) {

    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(
        protocol: Long,
        callback: CppValueCallback<FollowETA?>
    )

    override external fun cleanUp(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)

    /**
     * Private, so callers outside the class reach it through observeMapViewProjection in the
     * companion object.
     */
    private external fun addMapViewProjectionObserver(
        protocol: Long,
        callback: CppValueCallback<MapViewProjectionRequest>,
    )

    private external fun refreshMapViewProjection(protocol: Long)
    private external fun mapViewProjectedPathPolylinesDidChange(protocol: Long, mapViewProjectionResultsJson: String)
    private external fun reportMapMoved(protocol: Long)
    private external fun setDisplayAreaWidth(protocol: Long, width: Double)

    /**
     * Each collector registers its own native observer inside withProtocol. trySend never blocks
     * the native callback, so a value is dropped if the buffer is full. onError closes the flow
     * with that error.
     */
    fun getMapViewProjectionFlow() = callbackFlow<MapViewProjectionRequest> {
        val callback = object : CppValueCallback<MapViewProjectionRequest> {
            override fun onResponse(value: MapViewProjectionRequest) {
                trySend(value)
            }

            override fun onError(error: Throwable) {
                close(error)
            }
        }
        withProtocol("getMapViewProjectionFlow") {
            addMapViewProjectionObserver(protocol, callback)
        }
        // Suspends until onError closes the flow or the collector cancels, then runs close.
        awaitClose { close() }
    }

    companion object {
        fun observeMapViewProjection(
            followETABusinessService: FollowETABusinessService,
            protocol: Long,
            callback: CppValueCallback<MapViewProjectionRequest>,
        ) =
            followETABusinessService.addMapViewProjectionObserver(protocol, callback)

        /**
         * Takes the handle as an argument instead of reading the service's protocol property.
         */
        fun refreshMapViewProjectionFor(followETABusinessService: FollowETABusinessService, protocol: Long) =
            followETABusinessService.refreshMapViewProjection(protocol)
        fun sendProjectionResultsJson(
            projectionResults: MapViewProjectionResults,
            followETABusinessService: FollowETABusinessService,
        ) {
            // Builds a new Gson on each call and registers SizeTypeAdapter so that Size values
            // serialize through it.
            val gson = GsonBuilder().registerTypeAdapter(Size::class.java, SizeTypeAdapter())
                .create()
            val jsonString = gson.toJson(projectionResults).toString()
            followETABusinessService.mapViewProjectedPathPolylinesDidChange(
                followETABusinessService.protocol,
                jsonString,
            )
        }
        /**
         * This and applyDisplayAreaWidth read the handle from the service's own protocol property.
         */
        fun notifyMapMoved(followETABusinessService: FollowETABusinessService) = followETABusinessService.reportMapMoved(followETABusinessService.protocol)
        fun applyDisplayAreaWidth(followETABusinessService: FollowETABusinessService, width: Double) = followETABusinessService.setDisplayAreaWidth(followETABusinessService.protocol, width)
    }
}
