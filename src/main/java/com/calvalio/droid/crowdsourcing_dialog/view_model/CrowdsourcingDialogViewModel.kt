/*
 * Connects the crowdsourcing dialog content to its business service through the shared base view
 * model, and passes star ratings on to that service.
 */
package com.calvalio.droid.crowdsourcing_dialog.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.crowdsourcing_dialog.service.CrowdsourcingDialogBusinessService
import com.calvalio.droid.shared.model.cpp.CrowdsourcingDialogContent
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import kotlinx.coroutines.launch

class CrowdsourcingDialogViewModel(application: Application) :
    ViperModuleViewModel<CrowdsourcingDialogContent, CrowdsourcingDialogBusinessService>(
        application,
        CrowdsourcingDialogBusinessService()
    ) {

    /**
     * Returns at once; the suspending submit runs in viewModelScope and stops if the view model is
     * cleared first.
     */
    fun submitStarRating(rating: Int) {
        viewModelScope.launch { businessService.submitStarRatingSuspending(rating) }
    }
}
