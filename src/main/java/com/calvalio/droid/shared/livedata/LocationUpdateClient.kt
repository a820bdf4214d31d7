package com.calvalio.droid.shared.livedata

import android.location.Location
import android.os.Looper
import android.os.WorkSource
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest

/**
 * The fused client's fixes as live data: once started, each fix the client delivers on the main
 * looper becomes the value, until stopped. Updates use a high-accuracy request (1 s interval,
 * 500 ms minimum), as TransitLocationViewModel's.
 */
class LocationUpdateClient(private val client: FusedLocationProviderClient) : LiveData<Location>() {
    private val request = LocationRequest(100, 1000L, 500L, 1000L, Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE,
        0.0f, true, -1L, 0, 0, false, WorkSource(null), null)

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            value = result.lastLocation
        }
    }

    fun startUpdates() {
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }

    fun stopUpdates() {
        client.removeLocationUpdates(callback)
    }

    /** What a settings check asks for: this client's request, shown even when settings were refused before. */
    fun buildSettingsRequest(): LocationSettingsRequest = LocationSettingsRequest(listOf(request), true, false)

    /** The known location, when there is one, is the value at once; updates then bring fresh fixes. */
    fun refresh(location: Location?) {
        if (location != null) {
            value = location
        }
        startUpdates()
    }
}
