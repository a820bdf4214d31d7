package com.calvalio.droid.prediction_details.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.prediction_details.service.PredictionDetailsBusinessService
import com.calvalio.droid.shared.model.cpp.PredictionDetails
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PredictionDetailsViewModel(application: Application) :
    ViperModuleViewModel<PredictionDetails, PredictionDetailsBusinessService>(
        application, PredictionDetailsBusinessService()
    ) {

    /** Starts the sheet's protocol from the viper context it was opened with. */
    fun createProtocolReadyJob(viperContext: Long): Job = viewModelScope.launch {
        businessService.startWithViperContext(viperContext)
    }

    /** The page a navigation event's context refers to. */
    fun urlFor(contextRef: Long): String = businessService.getUrl(contextRef)

    /** A button's tap: its action goes to the protocol, debounced like the sheet's other taps. */
    fun onAction(action: UserAction) {
        performAction(action, true)
    }
}
