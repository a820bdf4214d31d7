package com.calvalio.droid.trip_details.service

import android.util.Size
import com.google.gson.GsonBuilder
import com.calvalio.droid.shared.core.service.CppTwoValueCallback
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import sydeto.java.src.Timebar
import sydeto.java.src.TripDetails
import sydeto.java.src.TripDetailsSummaryCard
import unnamed.MapViewProjectionResults
import unnamed.SizeTypeAdapter

/**
 * The trip details module. External methods run in native code; long values are native handles.
 * Besides the module's model, the trip's parts (its routes, stops, vehicles, timebars, map,
 * alerts and summary) and its action events arrive each through their own observer.
 */
class TripDetailsBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<TripDetails>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<TripDetails?>)
    override external fun cleanUp(protocol: Long)

    private external fun addRoutesObserver(protocol: Long, callback: CppValueCallback<Any?>)
    private external fun addStopsObserver(protocol: Long, callback: CppValueCallback<Any?>)
    private external fun addActionEventObserver(protocol: Long, callback: CppTwoValueCallback<String, Long>)
    private external fun addVehicleLocationsObserver(protocol: Long, callback: CppValueCallback<Array<VehicleLocation>>)
    private external fun addTimebarsObserver(protocol: Long, callback: CppValueCallback<Timebar?>)
    private external fun addMapObserver(protocol: Long, callback: CppValueCallback<Any?>)
    private external fun addAlertsObserver(protocol: Long, callback: CppValueCallback<Any?>)
    private external fun addSummaryObserver(protocol: Long, callback: CppValueCallback<TripDetailsSummaryCard?>)

    override external fun prepareView(protocol: Long)
    /** A user action of the trip's screen (a row's, a button's, GO). */
    override external fun userPerformedAction(protocol: Long, action: UserAction)
    /** The screen's width and its shorter side, in dp. */
    external fun setDimensions(protocol: Long, width: Int, height: Int)
    /** The screen's width and the card layout's padding, spacing and least card width, in dp. */
    external fun setupETACardWidth(protocol: Long, screenWidth: Int, padding: Int, spacing: Int, minCardWidth: Int)
    external fun tapVehicleLocation(protocol: Long, vehicleLocationRef: Long)
    external fun userDidScrollToInstructionPage(protocol: Long, index: Int)
    external fun userGestureStarted(protocol: Long)
    external fun userGestureEnded(protocol: Long, latitude: Double, longitude: Double, zoom: Double)
    external fun userTappedMapLocation(protocol: Long, latitude: Double, longitude: Double)
    external fun mapViewBoundsDidChange(protocol: Long, left: Float, top: Float, right: Float, bottom: Float)
    private external fun mapViewProjectedPathPolylinesDidChange(protocol: Long, mapViewProjectionResultsJson: String)

    /** The trip's routes as the engine sends them. */
    fun getRoutes(): Flow<Any?> = observe("getRoutes") { protocol, callback -> addRoutesObserver(protocol, callback) }

    /** The trip's stops as the engine sends them. */
    fun getStops(): Flow<Any?> = observe("getStops") { protocol, callback -> addStopsObserver(protocol, callback) }

    fun getVehicles(): Flow<Array<VehicleLocation>> =
        observe("getVehicles") { protocol, callback -> addVehicleLocationsObserver(protocol, callback) }

    fun getTimebars(): Flow<Timebar?> = observe("getTimebars") { protocol, callback -> addTimebarsObserver(protocol, callback) }

    /** The trip's map (a sydeto TripDetailsMap) as the engine sends it. */
    fun getMapState(): Flow<Any?> = observe("getMapState") { protocol, callback -> addMapObserver(protocol, callback) }

    /** The alerts on the trip as the engine sends them. */
    fun getAlerts(): Flow<Any?> = observe("getAlerts") { protocol, callback -> addAlertsObserver(protocol, callback) }

    fun getSummary(): Flow<TripDetailsSummaryCard?> =
        observe("getSummary") { protocol, callback -> addSummaryObserver(protocol, callback) }

    /** Each native action event becomes an ActionEvent holding its type and native context reference. */
    fun getEvents(): Flow<ActionEvent> = callbackFlow {
        val callback = object : CppTwoValueCallback<String, Long> {
            override fun onResponse(type: String, contextRef: Long) {
                trySend(ActionEvent(type, contextRef))
            }

            override fun onError(error: Throwable) {
                close(error)
            }
        }
        withProtocol("getEvents") { protocol -> addActionEventObserver(protocol, callback) }
        awaitClose { }
    }

    /** Sends the projected paths of the map view to the engine, as JSON (a Size needs its own adapter). */
    fun sendMapViewProjectedPolylines(results: MapViewProjectionResults?) {
        val json = GsonBuilder()
            .registerTypeAdapter(Size::class.java, SizeTypeAdapter())
            .create()
            .toJson(results)
        withProtocol("mapViewProjectedPathPolylinesDidChange") { protocol ->
            mapViewProjectedPathPolylinesDidChange(protocol, json)
        }
    }
}
