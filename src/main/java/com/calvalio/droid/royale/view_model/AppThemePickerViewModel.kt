/*
 * Passes the theme picker screen's analytic source to its business service, which the base view
 * model holds as protocolService.
 */
package com.calvalio.droid.royale.view_model

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.calvalio.droid.royale.AppThemePickerScreen
import com.calvalio.droid.royale.service.AppThemePickerBusinessService
import com.calvalio.droid.shared.model.cpp.royale.AppTheme
import com.calvalio.droid.shared.view_model.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppThemePickerViewModel(application: Application) :
    BaseViewModel(
        application,
        AppThemePickerBusinessService()
    ) {
    fun reportAnalyticSource(analyticSource: AppThemePickerScreen.AnalyticSource): Job {
        // The source is sent as its enum ordinal, so reordering the AnalyticSource constants
        // changes the number init receives. The returned Job lets the caller wait for or cancel
        // the call.
        return viewModelScope.launch {
            (protocolService as AppThemePickerBusinessService).init(analyticSource.ordinal)
        }
    }
}
