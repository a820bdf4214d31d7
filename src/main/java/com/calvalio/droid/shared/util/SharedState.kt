package com.calvalio.droid.shared.util

import androidx.lifecycle.MutableLiveData
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide state shared between the screens and the GO riding service: updates carries the latest
 * minibar model of the ride, which RidingModeService shows in its notification.
 */
@Singleton
class SharedState @Inject constructor() {
    val updates = MutableLiveData<MinibarViewModel?>()
}
