/*
 * Holds the placemark chosen as destination and, when a place has neither address nor name, fills
 * it in through a GeocodeTask before publishing it. showCenterPlace either sets the place at once
 * or starts a lookup whose success or failure sets the value. currentTask keeps only one lookup,
 * each new request cancels the previous one, and the process ON_STOP cancels it when the app goes
 * to the background.
 */
package com.calvalio.droid.shared.livedata

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.service.GeocodeCallback
import com.calvalio.droid.shared.service.GeocodeTask

/**
 * Follows the process lifecycle from construction. ON_STOP cancels any pending geocode.
 */
class DestinationPlacemarkLiveData(private val context: Context) : LiveData<Placemark?>(),
        LifecycleObserver {

    private var currentTask: GeocodeTask? = null
    private var fetching = false

    /** Whether a placemark is held. */
    fun hasValue(): Boolean = value != null

    fun postPlacemark(placemark: Placemark?) {
        // Assigning value goes through LiveData.setValue, so this must run on the main thread and
        // observers are told at once.
        value = placemark

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onStop() {
        cancelFetch()
    }

    fun cancelFetch() {
        fetching = false
        currentTask?.cancel(true)
        currentTask = null

    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun showCenterPlace(centerPlace: Placemark) {
        // A place equal to the one already held changes nothing and leaves any running lookup
        // alone.
        if (centerPlace == value) {
            return
        }
        currentTask?.cancel(true)
        // Without an address or a name, the place has to be geocoded first
        if (TextUtils.isEmpty(centerPlace.address) && TextUtils.isEmpty(centerPlace.name)) {
            // TextUtils.isEmpty treats null and "" the same, so an empty address with a null name
            // also lands here.
            fetching = true
            currentTask = GeocodeTask(context, object : GeocodeCallback<Placemark> {
                override fun onSuccess(result: Placemark) {
                    fetching = false
                    this@DestinationPlacemarkLiveData.value = result
                }

                // A failed lookup shows the requested place as it is.
                override fun onError(message: String?, exception: Exception?) {
                    fetching = false
                    this@DestinationPlacemarkLiveData.value = centerPlace
                }
            })
            currentTask?.execute(centerPlace)
        } else {
            fetching = false
            postPlacemark(centerPlace)
        }
    }

    /**
     * Unlike cancelFetch, this also clears the held placemark.
     */
    fun reset() {
        cancelFetch()
        postPlacemark(null)
    }

}
