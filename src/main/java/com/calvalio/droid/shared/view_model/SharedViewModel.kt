package com.calvalio.droid.shared.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvalio.droid.shared.model.cpp.Placemark
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide view model the component provides to screens, dialogs and the riding service, so
 * they share one instance.
 */
@Singleton
class SharedViewModel @Inject constructor() : ViewModel(), MapLayerListener {
    /** The destination the rider set for the ride, which the riding map marks; none until set. */
    val destination = MutableLiveData<Placemark?>()
}
