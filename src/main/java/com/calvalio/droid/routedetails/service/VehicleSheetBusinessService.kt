package com.calvalio.droid.routedetails.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import com.calvalio.droid.shared.model.cpp.VehicleSheet
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Bridges the vehicle sheet to its protocol in the native engine. The sheet's model arrives
 * through the model observer; a vehicle is loaded by handing its location and route to the
 * protocol, which is made then when the sheet was opened with no context.
 */
class VehicleSheetBusinessService : ViperModuleProtocolService<VehicleSheet>(CoroutineScope(Dispatchers.Default)) {

    override fun createProtocolWithContext(viperContext: Long): Long = createVehicleSheetInteractionProtocol(viperContext)

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<VehicleSheet?>)

    override external fun cleanUp(protocol: Long)

    override external fun userPerformedAction(protocol: Long, action: UserAction)

    /** A vehicle's sheet with no context (the riding screen's vehicles): the protocol is made for it first. */
    fun loadVehicleSheet(vehicleLocation: VehicleLocation, route: NearbyRoute) {
        if (protocol == 0L) {
            startWithViperContext(0L)
        }
        withProtocol("loadVehicleSheet") { protocol -> loadVehicleSheet(protocol, vehicleLocation, route) }
    }

    private external fun createVehicleSheetInteractionProtocol(viperContext: Long): Long

    private external fun loadVehicleSheet(protocol: Long, vehicleLocation: VehicleLocation, route: NearbyRoute)
}
