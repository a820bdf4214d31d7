/*
 * Forwards a destination choice to SetDestinationStopBusinessService, which is created with
 * GlobalScope, while each selection call runs in the view model's own scope.
 */
package com.calvalio.droid.stop_dialog.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.shared.model.cpp.schedule.DestinationStop
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import com.calvalio.droid.stop_dialog.service.SetDestinationStopBusinessService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetDestinationStopViewModel(application: Application) : ViperModuleViewModel<DestinationStop, SetDestinationStopBusinessService>(application, SetDestinationStopBusinessService(GlobalScope)) {
    fun selectDestination(index: Int) {
        viewModelScope.launch {
            // Runs inside withProtocol, labelled "selectDestination", which supplies the protocol.
            // The call is cancelled if the view model is cleared.
            businessService.withProtocol("selectDestination") { protocol -> businessService.selectDestination(protocol, index) }
        }
    }
}
