package com.calvalio.droid.eta_details.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.eta_details.service.ETADetailsBusinessService
import com.calvalio.droid.shared.model.cpp.eta_details.ETADetails
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The ETA details sheet's view model: its module starts from the context the sheet was opened with. */
class ETADetailsViewModel(application: Application) :
    ViperModuleViewModel<ETADetails, ETADetailsBusinessService>(
        application, ETADetailsBusinessService(CoroutineScope(Dispatchers.Default))
    ) {

    /** Starts the sheet's protocol from the viper context it was opened with. */
    fun initialize(viperContext: Long): Job = viewModelScope.launch {
        businessService.startWithViperContext(viperContext)
    }

    /** The page a "show web page" event's context refers to. */
    fun resolveUrl(contextRef: Long): String = businessService.getUrl(contextRef)
}
