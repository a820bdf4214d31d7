/*
 * Publishes a Boolean that is true only when the location permission is granted and the GPS or
 * network provider is enabled. While the LiveData has active observers, a broadcast receiver
 * recomputes the value on each provider change. onActive sets the value before registering, so
 * observers get a current value even if no broadcast arrives, and onInactive unregisters. refresh
 * lets callers recompute on demand.
 */
package com.calvalio.droid.shared.livedata

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.crashlytics.android.Crashlytics
import com.calvalio.droid.shared.util.PermissionUtility

class LocationAvailableLiveData(private val context: Context) : LiveData<Boolean>(),
    LifecycleObserver {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                LocationManager.PROVIDERS_CHANGED_ACTION -> updateAvailability()
            }
        }
    }

    private fun updateAvailability() {
        value = isLocationAvailable()
    }

    override fun onActive() {
        super.onActive()
        updateAvailability()
        context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onInactive() {
        super.onInactive()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is ignored here.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    fun isLocationProviderEnabled(): Boolean {
        var gpsEnabled = false
        var networkEnabled = false
        // A throwing query leaves its own flag and any later flag false; the exception is logged
        // and the method still returns the OR of whatever was set.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
        return gpsEnabled or networkEnabled
    }

    fun isLocationAvailable(): Boolean {
        return PermissionUtility(context).isPermissionGranted(PermissionUtility.PermissionType.LOCATION) && isLocationProviderEnabled()
    }

    fun refresh() {
        updateAvailability()
    }
}
