package com.calvalio.droid.shared.view_model

import androidx.lifecycle.MutableLiveData

/**
 * The unlock panel's observable state: the panel's state updates, its status text, the code typed
 * so far and whether it is valid, and the countdown text before the bike relocks.
 */
class UnlockCodeModel {
    val stateUpdates = MutableLiveData<Any?>()
    val statusText = MutableLiveData<Any?>()
    val codeInput = MutableLiveData<Any?>()
    val codeValidity = MutableLiveData<Boolean?>()
    val countdown = MutableLiveData<Any?>()
}
