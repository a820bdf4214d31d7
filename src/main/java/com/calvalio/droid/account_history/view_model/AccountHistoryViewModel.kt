/*
 * Exposes account-history data to the screen by forwarding each call to the
 * AccountHistoryBusinessService built in the constructor and handed to ViperModuleViewModel. The
 * two getters run on the caller's thread, while sending a feed runs init inside viewModelScope.
 */
package com.calvalio.droid.account_history.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.account_history.service.AccountHistoryBusinessService
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.account_history.AccountHistory
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import kotlinx.coroutines.launch

class AccountHistoryViewModel(application: Application) : ViperModuleViewModel<AccountHistory, AccountHistoryBusinessService>(application, AccountHistoryBusinessService()) {

    /**
     * The result comes straight from the business service for the given contextRef, with no
     * caching here.
     */
    fun getSharingSystemFeed(contextRef: Long): SharingSystemFeed {
        return businessService().getSharingSystemFeed(contextRef)
    }

    fun getMapLayerAction(contextRef: Long): MapLayerAction {
        return businessService().getMapLayerAction(contextRef)
    }

    /**
     * Returns the launched Job, and init stops if the view model is cleared before it finishes.
     */
    fun sendSharingSystemFeed(sharingSystemFeed: SharingSystemFeed) = viewModelScope.launch {
        businessService().init(sharingSystemFeed)
    }
}
