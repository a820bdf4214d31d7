/*
 * Links the route details screen to native code. getExternalNativeContext turns an external
 * context into a protocol handle through a native call, and each tap or page selection passes that
 * protocol to a matching external function inside protocolAction. View-model data comes back
 * through a CppValueCallback given to fetchViewModel, and RouteDetailsCallback pushes it into
 * routeDetailsSubject for observers.
 */
package com.calvalio.droid.routedetails.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.RouteDetails
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import com.calvalio.droid.shared.service.BasicViewModuleProtocolService

import io.reactivex.subjects.c_2

import kotlinx.coroutines.L_2

import provider.ContextProvider

open class RouteDetailsBusinessService(contextProvider: ContextProvider) : BasicViewModuleProtocolService(
    contextProvider,
    L_2.a
) {
    val routeDetailsSubject = c_2<RouteDetails>()

    override fun getExternalNativeContext(externalContext: Long): Long = createRouteDetailsProtocolFromContext(externalContext)

    fun selectPageAt(pageIndex: Int) {
        protocolAction { selectPage(protocol, pageIndex) }
    }

    fun onGoTapped() {
        protocolAction { tapGO(protocol) }
    }

    fun onPinTapped() {
        protocolAction { tapPin(protocol) }
    }

    fun onVehicleLocationTapped(vehicleLocation: VehicleLocation) {
        // The native side receives the VehicleLocation as its native reference, not as its fields.
        protocolAction { tapVehicleLocation(protocol, vehicleLocation.get_ref()) }
    }

    private external fun createRouteDetailsProtocolFromContext(externalContext: Long): Long

    override external fun cleanUp(protocol: Long)

    external fun fetchViewModel(protocol: Long, callback: CppValueCallback<RouteDetails>, numChars: Int)

    external fun selectPage(protocol: Long, pageIndex: Int)

    external fun tapGO(protocol: Long)

    external fun tapPin(protocol: Long)

    external fun tapVehicleLocation(protocol: Long, vehicleLocationRef: Long)
}
