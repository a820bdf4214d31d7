package com.calvalio.droid.network_preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The state of the network preview card: whether it is shown. */
class NetworkPreviewModel {
    @JvmField
    val visibilityState: MutableState<Boolean> = mutableStateOf(false)
}
