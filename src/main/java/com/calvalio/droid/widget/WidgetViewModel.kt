/*
 * Runs the location side of a widget background service on top of the app's transit location view
 * model and native transit library. A service calls startService, which checks screen state, saved
 * widgets and library state before it creates the location view model, resumes the library and
 * collects the location and location-type flows. Subclasses receive the filtered results through
 * the abstract callbacks. Later, refresh and refreshLocationState re-check permission and location
 * type, and stopService pauses the library and ends location updates.
 */
package com.calvalio.droid.widget

import android.app.Application
import android.content.Context
import android.location.Location
import android.os.PowerManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.livedata.LocationAvailableManager
import com.calvalio.droid.shared.util.PermissionUtility
import com.calvalio.droid.shared.view_model.TransitLocationViewModel
import com.calvalio.droid.widget.eta_widget.provider.InstantEtaAppWidgetProvider
import com.calvalio.droid.widget.eta_widget.view_model.EtaWidgetServiceViewModel
import com.calvalio.droid.widget.nearby_widget.provider.NearbyAppWidgetProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The widget service's view of the app's location view model: location updates run while location
// is available and stop when it is not; the locations, the location type and its refresh are those
// of the view model and its provider monitor.
internal fun TransitLocationViewModel.setLocationAvailable(available: Boolean) = if (available) start() else stop()

/**
 * Exposes currentLocation as a flow of nullable locations by an unchecked cast, so the collector
 * in startService skips null values itself.
 */
@Suppress("UNCHECKED_CAST")
internal val TransitLocationViewModel.locationFlow: Flow<Location?>
    get() = currentLocation as Flow<Location?>

/**
 * A StateFlow, so startService can collect it while refreshLocationState reads its current value
 * synchronously.
 */
internal val TransitLocationViewModel.locationTypeFlow: StateFlow<LocationAvailableManager.LocationType>
    get() = providerMonitor.locationFlow

internal fun TransitLocationViewModel.isLocationAvailable(): Boolean = providerMonitor.isLocationAvailable()

internal fun TransitLocationViewModel.refreshLocation(context: Context) = providerMonitor.updateLocationType()

abstract class WidgetViewModel(application: Application) : AndroidViewModel(application) {
    // Created by the first startService call that passes canRunService and null before that, so
    // every use goes through a safe call.
    var locationViewModel: TransitLocationViewModel? = null

    // The last location handed to onLocationUpdated, kept as the reference point for the 100 metre
    // filter in startService.
    var lastLocation: Location? = null
    // Wall-clock millis of the last launch of the location collector; the initial zero lets the
    // first start through.
    private var lastServiceStartTime: Long = 0
    private val powerManager: PowerManager =
        application.getSystemService(Context.POWER_SERVICE) as PowerManager

    abstract fun onServiceStop()

    abstract fun onLocationUpdated(location: Location)

    abstract fun onLocationStatusChanged()

    abstract fun onLocationTypeChanged()

    abstract fun prepareService(context: Context?)

    // Records the error and returns null instead of throwing when the native library can't be
    // loaded; every caller treats null as no library and skips its calls to it.
    fun getTransitLib(): TransitLib? {
        return try {
            TransitLib.getInstance(getApplication())
        } catch (e: UnsatisfiedLinkError) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // can't run our service without this C++ library. there's no point in continuing
            null
        }
    }

    // Pauses the library unless it is already stopped, turns location updates off, then lets the
    // subclass react in onServiceStop before onCleared runs.
    fun stopService() {
        val transitLib = getTransitLib()
        if (transitLib != null && !transitLib.isStopped) {
            // unnecessary when lib is already stopped
            transitLib.setPaused(true)
        }
        locationViewModel?.setLocationAvailable(false)
        onServiceStop()
        onCleared()
    }

    // Shared gate for startService and refreshLocationState. With the screen on, no nearby widgets
    // and a loaded, running library, it returns true; with the screen on, nearby widgets present
    // and no saved eta widget ids, it returns false.
    private fun canRunService(context: Context): Boolean {
        // only run while the screen is interactive
        if (!powerManager.isInteractive) {
            return false
        }

        // when nearby widgets exist, only run if eta widgets are saved as well
        val canRunBecauseFirstWidgetOfAnyType: Boolean
        canRunBecauseFirstWidgetOfAnyType =
            if (!NearbyAppWidgetProvider.hasWidgets(context)) {
                true
            } else {
                InstantEtaAppWidgetProvider.hasValidWidgets(context)
            }
        if (!canRunBecauseFirstWidgetOfAnyType) {
            return false
        }

        // A null library, after a load failure, does not block the service here; only a loaded
        // library that reports isStopped does.
        val transitLib = getTransitLib()
        // don't run once the lib has been stopped
        return !(transitLib != null && transitLib.isStopped)
    }

    fun startService(context: Context) {
        // prepareService runs before the gate, so subclass setup happens even when the service
        // then does nothing else.
        prepareService(context)
        if (!canRunService(context)) return

        if (locationViewModel == null) {
            locationViewModel = TransitLocationViewModel(getApplication())
        }
        // resume the lib in the mode of this widget type
        val mode = when (this) {
            is EtaWidgetServiceViewModel -> {
                4
            }
            else -> {
                1
            }
        }
        getTransitLib()?.onResume(mode)

        viewModelScope.launch {
            // Limits launches of the location collector to one per 10000 ms: a second start 4 s
            // after the first skips this block, while one 12 s after it launches another
            // collector.
            if (System.currentTimeMillis() - lastServiceStartTime > 10000) {
                lastServiceStartTime = System.currentTimeMillis()
                val locationViewModel = locationViewModel ?: return@launch
                locationViewModel.locationFlow?.collect { location ->
                    this@WidgetViewModel.locationViewModel?.setLocationAvailable(false)
                    // Elvis binds tighter than >=, so with no previous location the distance
                    // defaults to 100 and the first fix always passes. A later fix 40 m away is
                    // dropped, and one 150 m away is forwarded and becomes lastLocation.
                    if (location != null && (lastLocation?.distanceTo(location) ?: 100f >= 100f)) {
                        onLocationUpdated(location)
                        lastLocation = location
                    }
                }
            }
        }

        // Launched on every start that passes the gate, without the 10 s limit; collecting a
        // StateFlow delivers its current value first, so onLocationTypeChanged runs at least once.
        viewModelScope.launch {
            val locationViewModel = locationViewModel ?: return@launch
            locationViewModel.locationTypeFlow?.collect {
                onLocationTypeChanged()
            }
        }
    }

    fun refreshLocationState(context: Context) {
        if (!canRunService(context)) {
            return
        }
        // When locationViewModel is null this is null, which is not Unavailable, so
        // onLocationStatusChanged still runs while the setLocationAvailable call is skipped.
        val locationTypeValue = locationViewModel?.locationTypeFlow?.value
        if (locationTypeValue != LocationAvailableManager.LocationType.Unavailable) {
            // Reads the type again; unless it changed since the check above, this passes true and
            // starts location updates.
            locationViewModel?.setLocationAvailable(locationViewModel?.locationTypeFlow?.value != LocationAvailableManager.LocationType.Unavailable)
            onLocationStatusChanged()
        }
    }

    // Pushes the current location permission state to the library only when the library loads,
    // asks the provider monitor to re-evaluate the location type, then applies the result through
    // refreshLocationState.
    fun refresh(context: Context) {
        if (getTransitLib() != null) {
            val type = PermissionUtility.PermissionType.LOCATION
            val state = PermissionUtility(getApplication()).getPermissionState(type)
            TransitLib.updatePermissionState(type, state)
        }
        locationViewModel?.refreshLocation(context)
        refreshLocationState(context)
    }
}
