package com.calvalio.droid.agency_selector.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.agency_selector.service.AgencySelectorBusinessService
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.agency_selector.AgencySelector
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AgencySelectorViewModel(application: Application) :
    ViperModuleViewModel<AgencySelector, AgencySelectorBusinessService>(
        application,
        AgencySelectorBusinessService(GlobalScope),
    ) {

    /**
     * The layer action of the agency picked last; null until the module sends one. Collection
     * starts at once, as the view model is made.
     */
    val layerAction: StateFlow<Pair<SharingSystemFeed, MapLayerAction>?> =
        businessService.getLayerActionFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** A tap on an agency's cell, passed to the module. */
    fun onUserAction(action: Any?) {
        userPerformedAction(action as com.calvalio.droid.shared.model.cpp.UserAction)
    }
}
