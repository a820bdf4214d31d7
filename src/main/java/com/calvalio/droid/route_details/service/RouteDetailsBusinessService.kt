package com.calvalio.droid.route_details.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import sydeto.java.src.MapContent
import sydeto.java.src.RouteDetails

/**
 * The route details module. External methods run in native code; long values are native handles.
 * The vehicles on the line arrive through their own observer, apart from the module's model.
 */
class RouteDetailsBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<RouteDetails>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<RouteDetails?>)
    override external fun cleanUp(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)

    private external fun addVehicleLocationsObserver(protocol: Long, callback: CppValueCallback<Array<VehicleLocation>>)
    external fun addMapObserver(protocol: Long, callback: CppValueCallback<MapContent>)
    /** The screen's width and the card layout's padding, spacing and least card width, in dp. */
    external fun setupETACardWidth(protocol: Long, screenWidth: Int, padding: Int, spacing: Int, minCardWidth: Int)
    external fun tapVehicleLocation(protocol: Long, vehicleLocationRef: Long)
    external fun userGestureStarted(protocol: Long)
    external fun userGestureEnded(protocol: Long, latitude: Double, longitude: Double, zoom: Double)

    /** The vehicles on the line as the engine sends them; a native error ends the flow with it. */
    fun vehicleLocationsFlow(): Flow<Array<VehicleLocation>> = observe("vehicleLocationsFlow") { protocol, callback ->
        addVehicleLocationsObserver(protocol, callback)
    }

    /** What the route's map shows (its drawing, region and placemarks), as the engine sends it. */
    fun mapContentFlow(): Flow<MapContent> = observe("mapContentFlow") { protocol, callback -> addMapObserver(protocol, callback) }

    companion object {
        /** Drops the service's calls that still wait for its protocol (the module never started). */
        @JvmStatic
        fun cancelPending(service: RouteDetailsBusinessService) {
            service.cancelPendingCalls()
        }
    }
}
