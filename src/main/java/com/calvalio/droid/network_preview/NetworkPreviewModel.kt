package com.calvalio.droid.network_preview

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calvalio.droid.network_preview.service.NetworkPreviewBusinessService
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.GlobalScope

/** The network preview card's view model, shared through the activity: the module and whether the card is shown. */
class NetworkPreviewModel(application: Application) : BaseViewModel(application, NetworkPreviewBusinessService(GlobalScope)) {
    @JvmField
    val visibilityState: MutableState<Boolean> = mutableStateOf(false)
}
