/*
 * Tracks the user's location for the app while it is in the foreground, using a fused location
 * client and a live value that says whether location is available. ForegroundTracker drives
 * onStart and onStop. onStart attaches both observers. When availability turns on, the location is
 * refreshed, and when it turns off, updates stop. Each fix is passed to transitLib and saved to
 * preferences. It can move the cached "your location" placemark and is published on
 * locationLiveData only when it is new enough. The permission and settings methods report their
 * result as an integer status through LocationStatusCallback.
 */
package com.calvalio.droid.shared.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.calvalio.droid.R
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.livedata.LocationAvailableLiveData
import com.calvalio.droid.shared.livedata.LocationUpdateClient
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.service.GeocodeTask
import com.calvalio.droid.shared.service.RidingModeService
import com.calvalio.droid.shared.util.PermissionUtility
import com.calvalio.droid.shared.util.ForegroundTracker
import unnamed.MultiTypeHandler2
import unnamed.ViewUtils2

class TransitLocationManager(private val context: Context) : LifecycleObserver {
    private val fusedSource: LocationUpdateClient = LocationUpdateClient(LocationServices.getFusedLocationProviderClient(context))
    private val locationAvailable: LocationAvailableLiveData = LocationAvailableLiveData(context)
    private val preferences: SharedPreferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE)
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private val transitLib: TransitLib = TransitLib.getInstance(context)
    /**
     * These observers are kept in fields so that onStop removes the same instances onStart
     * attached.
     */
    private val locationObserver: Observer<Location> = createLocationObserver()
    private val activeObserver: Observer<Boolean> = createActiveObserver()
    private val locationLiveData = MutableLiveData<Location>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the previous fix, or the saved location loaded by getLocation, and is the baseline for
     * the 50 m publish check.
     */
    private var lastLocation: Location? = null
    /**
     * Holds the fix at which the placemark last moved, and is the baseline for the 150 m check.
     */
    private var lastPlacemarkLocation: Location? = null
    private var currentPlacemark: Placemark? = null

    /**
     * Registering here makes the annotated onStart and onStop below follow ForegroundTracker's
     * lifecycle events.
     */
    init {
        ForegroundTracker.getInstance().addObserver(this)
    }

    private fun createActiveObserver(): Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(locationActive: Boolean) {
            if (locationActive) {
                refreshLocation()
            } else {
                stopLocationClient()
            }
        }
    }

    private fun createLocationObserver(): Observer<Location> = object : Observer<Location> {
        override fun onChanged(location: Location) {
            // transitLib and preferences get every fix before any filtering, so they stay current
            // even when the fix is not republished.
            transitLib.userDidChangeLocation(location)
            val editor = preferences.edit()
            // %s prints doubles with Double.toString, which does not depend on the locale. For
            // example, 1.5, 2.5 and time 900 give "1.5,2.5,900", and loadLastKnownLocation splits
            // that on commas.
            editor.putString("lastKnownLocation", String.format("%s,%s,%d", location.latitude, location.longitude, location.time)).apply()
            updatePlacemark(location)
            // This check runs before lastLocation is overwritten, so isSignificantChange compares
            // the new fix with the previous one.
            if (lastLocation == null || isSignificantChange(location)) {
                locationLiveData.setValue(location)
            }
            // Every fix becomes the new baseline, even an unpublished one. Steady movement in
            // steps under 50 m therefore never publishes, however far it adds up.
            lastLocation = location
        }
    }

    private fun stopLocationClient() {
        fusedSource.stopUpdates()
    }

    /**
     * Builds a placemark from getLocation, which may be the saved location, and caches it. Returns
     * null when no location is known yet.
     */
    private fun createCurrentPlacemark(): Placemark? {
        val location = getLocation()
        if (location == null) return null
        val placemark = Placemark(location.latitude, location.longitude)
        placemark.name = context.getString(R.string.your_location)
        placemark.locationType = Placemark.LocationType.REAL
        currentPlacemark = placemark
        return placemark
    }

    // Stored as "latitude,longitude[,time]"
    private fun loadLastKnownLocation(): Location? {
        // "lastSelectedLocation" is read only when no known location is stored. "1.5,2.5" gives
        // time 0. Four parts also leave the time at 0. A value that does not parse, such as
        // "1.5,x", gives null.
        var location: Location? = null
        var lastLocationString = preferences.getString("lastKnownLocation", "")
        if (lastLocationString.isNullOrEmpty()) {
            lastLocationString = preferences.getString("lastSelectedLocation", "")
        }
        if (!lastLocationString.isNullOrEmpty()) {
            val parts = lastLocationString!!.split(",")
            if (parts.size >= 2) {
                var lat = 0.0
                var lng = 0.0
                var time: Long = 0
                try {
                    lat = parts[0].toDouble()
                    lng = parts[1].toDouble()
                    if (parts.size == 3) {
                        time = parts[2].toLong()
                    }
                    location = Location("Transit")
                    location.latitude = lat
                    location.longitude = lng
                    location.time = time
                } catch (ignored: NumberFormatException) {
                }
            }
        }
        return location
    }

    /**
     * Any tracker state below RESUMED counts as background, including a state that is started but
     * not resumed.
     */
    private fun isAppInBackground(): Boolean {
        return !ForegroundTracker.getInstance().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
    }

    fun isNeverAskAgain() : Boolean {
        return preferences.getBoolean("userSelectedNeverAskAgain", false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // LiveData's observeForever and removeObserver must be called on the main thread, so both
        // are posted to the main looper.
        mainHandler.post {
            fusedSource.observeForever(locationObserver)
            locationAvailable.observeForever(activeObserver)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        mainHandler.post {
            // This state is read when the posted block runs, not when ON_STOP arrives. While
            // riding mode runs, the observers and updates stay active.
            if (isAppInBackground() && !RidingModeService.isRunning()) {
                fusedSource.removeObserver(locationObserver)
                locationAvailable.removeObserver(activeObserver)
                stopLocationClient()
            }
        }
    }

    fun hasLocationPermission() : Boolean {
        return PermissionUtility(context).isPermissionGranted(PermissionUtility.PermissionType.LOCATION)
    }

    fun isLocationAvailable(): Boolean {
        return locationAvailable.isLocationAvailable()
    }

    fun getLocationAvailableLiveData(): LocationAvailableLiveData {
        return locationAvailable
    }

    fun getFusedLocationSource(): LocationUpdateClient {
        return fusedSource
    }

    fun getLocationLiveData(): LiveData<Location> {
        return locationLiveData
    }

    fun startLocationUpdates() {
        if (isLocationAvailable()) {
            fusedSource.startUpdates()
        }
    }

    fun hasAskedLocationPermission() : Boolean {
        return preferences.getBoolean("asked_location_permissions", false)
    }

    fun requestLocationPermission(activity : Activity) {
        // If requestPermission returns false, the settings check runs and reports to the activity.
        // Otherwise the system settings screen opens, but only when the stored never-ask-again
        // flag is set.
        if (!PermissionUtility(activity).requestPermission(PermissionUtility.PermissionType.LOCATION)) {
            this.checkLocationSettings(ActivityLocationStatusCallback(activity))
        } else if (isNeverAskAgain()) {
            ViewUtils2.openSystemSettings(activity)
        }
    }

    fun updateNeverAskAgain(activity: Activity) {
        locationAvailable.refresh()
        // This holds the rationale result for fine location, not whether permission is granted.
        val hasPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        val storedNeverAskAgainValue = preferences.contains("userSelectedNeverAskAgain")
        // The flag becomes true only when the key already exists and no rationale is shown. Since
        // this line is the only writer, the first call always stores false.
        preferences.edit().putBoolean("userSelectedNeverAskAgain", storedNeverAskAgainValue && !hasPermission).apply()
    }

    fun getCurrentPlacemark(): Placemark? {
        return currentPlacemark ?: createCurrentPlacemark()
    }

    fun checkLocationSettings(locationStatusCallback: LocationStatusCallback) {
        // If the provider is disabled, the result comes later from the settings callback.
        // Otherwise the callback is answered at once: 0 with permission, 90 without.
        if (!locationAvailable.isLocationProviderEnabled()) {
            val request = fusedSource.buildSettingsRequest()
            settingsClient.checkLocationSettings(request).addOnCompleteListener(createSettingsCallback(locationStatusCallback))
        } else if (PermissionUtility(context).isPermissionGranted(PermissionUtility.PermissionType.LOCATION)) {
            locationStatusCallback.onStatusResult(0)
        } else {
            locationStatusCallback.onStatusResult(90)
        }
    }

    fun getLocation(): Location? {
        // The stored location is loaded once and passed to transitLib. If nothing is stored,
        // transitLib gets nothing and the load is retried on the next call.
        if (lastLocation == null) {
            lastLocation = loadLastKnownLocation()
            lastLocation?.let { transitLib.userDidChangeLocation(it) }
        }
        return lastLocation
    }

    private fun updatePlacemark(location: Location) {
        // The placemark is created without coordinates. lastPlacemarkLocation is still null then,
        // so the block below sets them on the first fix.
        if (currentPlacemark == null) {
            currentPlacemark = Placemark()
            currentPlacemark?.let {
                it.name = context.getString(R.string.your_location)
                it.locationType = Placemark.LocationType.REAL
            }
        }

        // This distance is measured from where the placemark last moved, so drift does add up. For
        // example, fixes at 0, 100 and 200 m along a line move it at 0 m and again at 200 m.
        if (lastPlacemarkLocation == null || location.distanceTo(lastPlacemarkLocation) > 150.0f) {
            lastPlacemarkLocation = location
            currentPlacemark?.let {
                it.latitude = location.latitude
                it.longitude = location.longitude
            }
            savePlacemark(currentPlacemark)
        }
    }

    fun refreshLocation() {
        val location = this.getLocation()
        val hasPermission = PermissionUtility(this.context).isPermissionGranted(PermissionUtility.PermissionType.LOCATION)
        // Both branches call the same refresh. With permission, a null location is passed too;
        // without it, refresh runs only if some location is known.
        if (hasPermission) {
            this.fusedSource.refresh(location)
        } else if (location != null)
            this.fusedSource.refresh(location)
    }

    private fun isSignificantChange(location: Location): Boolean {
        // Returns false when there is no previous fix, when the fix equals the previous one, and
        // at 50 m or less.
        return this.lastLocation != null && this.lastLocation != location && this.lastLocation!!.distanceTo(location) > 50.0f
    }

    private fun savePlacemark(placemark: Placemark?) {
        GeocodeTask(context).execute(placemark)
    }

    private fun createSettingsCallback(callback: LocationStatusCallback): OnCompleteListener<LocationSettingsResponse> {
        return object : OnCompleteListener<LocationSettingsResponse> {
            override fun onComplete(task: Task<LocationSettingsResponse>) {
                try {
                    // getResult throws the task's ApiException, so failures go to the catch below.
                    val response = task.getResult(ApiException::class.java)
                    val state = response?.getLocationSettingsStates()
                    // A response with settings states reports 0, and a missing response or missing
                    // states reports 13.
                    state?.let {
                        it.isLocationUsable()
                        callback.onStatusResult(0)
                        return
                    }
                    callback.onStatusResult(13)
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        // Status 0 starts updates but falls through, so 0 is still reported
                        // together with the exception.
                        0 -> startLocationUpdates()
                        // Settings change unavailable
                        8502 -> if (isLocationAvailable()) {
                            startLocationUpdates()
                            callback.onStatusResult(0)
                            return
                        }
                    }

                    // This is reached for 8502 when location is unavailable and for every other
                    // status code.
                    callback.onStatusResult(exception.statusCode, exception)
                }
            }
        }
    }

    class ActivityLocationStatusCallback(private val activity: Activity) : LocationStatusCallback {
        override fun onStatusResult(statusCode: Int, vararg e: Exception) {
            // The status code and any exception are passed on to handleLocationError of a
            // MultiTypeHandler2 built for this activity with type 5.
            MultiTypeHandler2(this.activity, 5.toByte()).handleLocationError(statusCode, *e)
        }
    }

    interface LocationStatusCallback {
        /**
         * e is a vararg, so success results are reported with the code alone and failures can
         * attach the ApiException.
         */
        fun onStatusResult(statusCode: Int, vararg e: Exception)
    }
}
