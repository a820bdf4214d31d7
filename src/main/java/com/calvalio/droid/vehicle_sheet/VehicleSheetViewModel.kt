package com.calvalio.droid.vehicle_sheet

import android.app.Application
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import com.calvalio.droid.vehicle_sheet.service.VehicleDetailsSheetBusinessService
import sydeto.java.src.VehicleDetailsSheet

/** The view model of VehicleDetailsBottomSheet: the vehicle details module's sheet, started from the router's context. */
class VehicleSheetViewModel(application: Application) :
    ViperModuleViewModel<VehicleDetailsSheet, VehicleDetailsSheetBusinessService>(application, VehicleDetailsSheetBusinessService())
