package com.calvalio.droid.vehicle_sheet.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import sydeto.java.src.VehicleDetailsSheet

/** The vehicle details sheet's module (VehicleDetailsSheet) in the native engine: its model is the sheet of the vehicle its context names. */
class VehicleDetailsSheetBusinessService : ViperModuleProtocolService<VehicleDetailsSheet>(CoroutineScope(Dispatchers.Default)) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<VehicleDetailsSheet?>)

    override external fun cleanUp(protocol: Long)

    override external fun userPerformedAction(protocol: Long, action: UserAction)
}
