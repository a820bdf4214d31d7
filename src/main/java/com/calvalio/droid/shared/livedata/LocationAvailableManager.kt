/*
 * Tracks whether location can be used and at what precision, and publishes the answer as a
 * StateFlow. updateLocationType combines provider state from isLocationAvailable with the app's
 * permission checks, then writes the result into _locationType, which locationFlow exposes
 * read-only. The receiver reruns updateLocationType on every broadcast it is given. Until
 * updateLocationType first runs, the flow holds Unavailable.
 */
package com.calvalio.droid.shared.livedata

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.asLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LocationAvailableManager(val context: Context) : LifecycleObserver {
    enum class LocationType {
        Unavailable,
        Fine,
        Coarse
    }

    val _locationType = MutableStateFlow(LocationType.Unavailable)
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateLocationType()
        }
    }

    val locationFlow: StateFlow<LocationType> = _locationType

    init {
        locationFlow.asLiveData()
    }

    fun isLocationAvailable(): Boolean {
        // A GPS result already read stays valid if the network check fails.
        var gpsEnabled = false
        val networkEnabled = try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            // Any exception is recorded and the network provider counts as off.
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
        // Either provider is enough. For example, GPS off and network on gives true.
        return gpsEnabled || networkEnabled
    }

    fun updateLocationType() {
        val locationType = if (isLocationAvailable()) {
            // Fine permission is checked first, so a device that grants both gets Fine.
            if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationType.Fine
            } else if (context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationType.Coarse
            } else {
                // Providers can be on while neither permission is granted, and that case still
                // reports Unavailable.
                LocationType.Unavailable
            }
        } else {
            LocationType.Unavailable
        }
        // A StateFlow emits only when the new value differs from the current one, so repeated
        // equal results send nothing.
        _locationType.value = locationType
    }
}
