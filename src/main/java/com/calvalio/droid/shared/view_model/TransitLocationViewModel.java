/*
 * Keeps device-location state in one injected singleton. The constructor builds a helper around a
 * fused location client with a high-accuracy and a balanced request, a provider monitor, and state
 * flows for current location, placemark, simulated and map-centre locations, with LiveData views
 * on the main dispatcher; it then calls start. start registers for provider-change broadcasts and
 * launches collectors under a fresh Job, and stop cancels them and undoes the registration, after
 * which start may run again. onLocationChanged turns fixes into a placemark and reverse-geocodes
 * it, and simulateLocation feeds a fix that start combines with the real current location.
 */
package com.calvalio.droid.shared.view_model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Looper;
import android.os.WorkSource;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.location.zzcg;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.livedata.LocationAvailableManager;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.service.GeocodeService;
import com.calvalio.droid.shared.util.PermissionUtility;

import java.util.ArrayList;
import java.util.Objects;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.google.common.base.Preconditions;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ActionDispatcher5;
import unnamed.LocationCallbackHelper;
import unnamed.LocationPriorityChecks;
import unnamed.LocationServicesInfo;
import unnamed.LocationTaskListener;
import unnamed.LocationUtility;
import unnamed.MultiTypeHandler2;
import unnamed.PermissionHelper2;
import unnamed.PermissionRequestHelper;
import unnamed.ServiceChangesBottomSheetBinding;

@javax.inject.Singleton
public final class TransitLocationViewModel implements MapLayerListener {
    public final Application application;
    /**
     * The main dispatcher, added to the launch context of start's collectors.
     */
    public final CoroutineContext mainContext;
    /**
     * The last location that onLocationChanged accepted. The 150 m filter measures from it, and a
     * null location clears it.
     */
    public Location lastLocation;
    /**
     * Parent of the coroutines launched by start. While it is active, start returns early.
     */
    public CompletableJob job;
    /**
     * Rebuilt by every start and cancelled by stop.
     */
    public CoroutineScope viewModelScope;
    public final LocationAvailableManager providerMonitor;
    public final MutableStateFlow providerEnabled;
    public final LiveData providerEnabledLiveData;
    public final ServiceChangesBottomSheetBinding locationHelper;
    public final zzdb settingsClient;
    public final MutableStateFlow locationState;
    /**
     * Same flow object as locationState, so a value set through either name is seen through both.
     */
    public final MutableStateFlow currentLocation;
    public final LiveData currentLocationLiveData;
    public final MutableStateFlow placemarkState;
    /**
     * Same object as placemarkState.
     */
    public final MutableStateFlow placemarkFlow;
    /**
     * A manually set location. Null means no simulation is active.
     */
    public final MutableStateFlow simulatedLocation;
    /** The location at the centre of the map, kept by the map screen as its camera moves; null before. */
    public final MutableStateFlow mapCenterLocation;
    public final GeocodeService geocodeService;
    public final TransitLib transitLib;
    public final SharedPreferences preferences;

    /** The app component's single instance (the context is not needed to find it). */
    public static TransitLocationViewModel getInstance(Context context) {
        return (TransitLocationViewModel) ((javax.inject.Provider) com.calvalio.droid.shared.TransitApp.appComponent.locationViewModelProvider).get();
    }

    @javax.inject.Inject
    public TransitLocationViewModel(Application application) {
        final MainCoroutineDispatcher coroutineMain = Dispatchers.getMain();
        this.application = application;
        mainContext = coroutineMain;

        int apiVersion = LocationServicesInfo.apiVersion;
        var fusedClient = new zzcg(application.getApplicationContext());
        // Seeds both of the helper's location flows below. locationState is seeded by its own,
        // later lastKnownLocation call.
        var lastLocation = LocationUtility.lastKnownLocation(application.getApplicationContext());

        var helper = new ServiceChangesBottomSheetBinding();
        helper.client = fusedClient;
        helper.lastKnownLocation = lastLocation;

        // High-accuracy request: 1 s interval, 500 ms minimum interval
        Preconditions.checkArgument(1000L >= 0L, "intervalMillis must be greater than or equal to 0");
        Preconditions.checkArgument(500L == -1L || 500L >= 0L,
                "minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL");
        LocationPriorityChecks.checkPriority(100);
        // With these constants min is 500 and max is 1000. Both go to the request right after the
        // 1000 ms interval.
        long min = Math.min(500L, 1000L);
        long max = Math.max(0L, 1000L);
        WorkSource source = new WorkSource(null);
        helper.requestHigh = new LocationRequest(100, 1000L, min, max, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE,
                0.0F, true, -1L, 0, 0, false, source, null);

        // Balanced-power request with the same intervals
        Preconditions.checkArgument(1000L >= 0L, "intervalMillis must be greater than or equal to 0");
        Preconditions.checkArgument(500L == -1L || 500L >= 0L,
                "minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL");
        LocationPriorityChecks.checkPriority(102);
        long min1 = Math.min(500L, 1000L);
        long max1 = Math.max(0L, 1000L);
        WorkSource source1 = new WorkSource(null);
        helper.requestBalanced = new LocationRequest(102, 1000L, min1, max1, Long.MAX_VALUE, Long.MAX_VALUE,
                Integer.MAX_VALUE, 0.0F, true, -1L, 0, 0, false, source1, null);

        helper.callbackBalanced = new LocationCallbackHelper(helper);
        helper.callbackHigh = new LocationCallbackHelper(helper);
        // Both helper fields point to one MutableStateFlow, so an update through lastLocationFlow
        // is also seen through locationFlow.
        helper.locationFlow = helper.lastLocationFlow = StateFlowKt.MutableStateFlow(lastLocation);
        locationHelper = helper;

        providerMonitor = new LocationAvailableManager(Objects.requireNonNull(application.getApplicationContext()));

        this.transitLib = TransitLib.getInstance(getAppContext());
        this.preferences = getAppContext().getSharedPreferences("Transit", Context.MODE_PRIVATE);
        this.settingsClient = new zzdb(getAppContext());
        this.geocodeService = new GeocodeService(getAppContext(), null);

        placemarkState = StateFlowKt.MutableStateFlow(null);

        locationState = StateFlowKt.MutableStateFlow(LocationUtility.lastKnownLocation(getAppContext()));
        currentLocation = locationState;

        // Main.immediate lets observers already on the main thread get values without an extra
        // dispatch.
        currentLocationLiveData = FlowLiveDataConversions.asLiveData(currentLocation, Dispatchers.getMain().getImmediate());

        placemarkFlow = placemarkState;
        FlowLiveDataConversions.asLiveData(placemarkFlow, Dispatchers.getMain().getImmediate());

        providerEnabled = providerMonitor.get_locationType();
        providerEnabledLiveData = FlowLiveDataConversions.asLiveData(providerEnabled, Dispatchers.getMain().getImmediate());
        simulatedLocation = StateFlowKt.MutableStateFlow(null);
        mapCenterLocation = StateFlowKt.MutableStateFlow(null);

        // Called last because start combines currentLocation and simulatedLocation and uses
        // providerMonitor. Those fields would still be null if start ran earlier in the
        // constructor.
        start();
    }

    public final void requestLocationAccess(final FragmentActivity activity) {
        // A true result from requestPermission ends the method here. The settings and permission
        // checks below run only on false.
        if (new PermissionHelper2(activity, (byte) 29).requestPermission(PermissionUtility.PermissionType.LOCATION)) {
            return;
        }

        final var callBacks = new MultiTypeHandler2(activity, (byte) 5);
        var isLocationEnabled = providerMonitor.isLocationAvailable();

        // With location unavailable, the device's location settings are checked against the
        // balanced request, and the outcome goes to the ActionDispatcher5 listener with the
        // activity's callbacks. With location available, a missing permission leads to
        // handleLocationError(90).
        if (!isLocationEnabled) {
            ArrayList<LocationRequest> requests = new ArrayList<>();
            LocationRequest balancedRequest = (LocationRequest) locationHelper.requestBalanced;
            // If the request is null, the settings request carries an empty list.
            if (balancedRequest != null) {
                requests.add(balancedRequest);
            }
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest(requests, true, false);
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);
            task.getClass();
            task.addOnCompleteListener(new ActionDispatcher5(this, callBacks, (byte) 20)).getClass();
        } else {
            PermissionHelper2 helper = new PermissionHelper2(getAppContext(), (byte) 29);
            var permissionGranted = helper.isPermissionGranted(PermissionUtility.PermissionType.LOCATION);
            if (!permissionGranted) {
                callBacks.handleLocationError(90);
            }
        }
    }

    public final Context getAppContext() {
        Context context = application.getApplicationContext();
        context.getClass();
        return context;
    }

    public final void startLocationUpdates(boolean start) {
        var value = locationHelper;
        // Without start, or without permission, the helper is only reset and no client call is
        // made.
        if (!start || !hasLocationPermission()) {
            value.reset();
            return;
        }
        // The current value is handed to both task listeners. It is null when no location is known
        // yet.
        var location = (Location) currentLocation.getValue();
        zzcg client = (zzcg)value.client;

        try {
            final var lastKnownLocationTask = client.getLastLocation();
            final var success = new LocationTaskListener(value, location);
            final var failure = new LocationTaskListener(location, value);

            lastKnownLocationTask.addOnCompleteListener(success).addOnFailureListener(failure);
        } catch (RuntimeExecutionException exc) {
            FirebaseCrashlytics.getInstance().recordException(exc);
            if (location != null) {
                ((MutableStateFlow) value.lastLocationFlow).setValue(location);
            }
        }

        try {
            // The helper is reset before the balanced and high-accuracy requests are registered.
            // Each request has its own callback, delivered on the main looper.
            value.reset();
            Task<Void> updates = client.requestLocationUpdates((LocationRequest) value.requestBalanced,
                    (LocationCallbackHelper) value.callbackBalanced, Looper.getMainLooper());
            updates = client.requestLocationUpdates((LocationRequest) value.requestHigh,
                    (LocationCallbackHelper) value.callbackHigh, Looper.getMainLooper());
            updates.getClass();
        } catch (RuntimeExecutionException exc) {
        }
    }

    public final boolean hasLocationPermission() {
        var helper = new PermissionHelper2(getAppContext(), (byte) 29);
        var hasLocationPermission = helper.isPermissionGranted(PermissionUtility.PermissionType.LOCATION);
        return hasLocationPermission;
    }

    public final void start() {
        Job job = this.job;
        // An active job means start already ran. After stop cancels it, start builds a new scope
        // and job.
        if (job != null && job.isActive()) {
            return;
        }
        // Both elements are dispatchers, so the later one wins and the scope runs on
        // Dispatchers.Default. The launches below replace it with mainContext.
        CoroutineContext plus = mainContext.plus(Dispatchers.getDefault());
        viewModelScope = CoroutineScopeKt.CoroutineScope(plus);
        CompletableJob newJob = JobKt.Job(null);
        this.job = newJob;
        TransitLocationViewModel$start$1 transitLocationViewModel$start$1 = new TransitLocationViewModel$start$1(null);
        // The combined flow is shared eagerly in viewModelScope, so the combine keeps running
        // until that scope is cancelled.
        FlowKt.stateIn(FlowKt.combine(currentLocation, simulatedLocation, transitLocationViewModel$start$1), this.viewModelScope, SharingStarted.Companion.getEagerly(), null);
        LocationAvailableManager providerMonitor = this.providerMonitor;
        // Refreshed before the receiver is registered, so the location type is current before the
        // first provider-change broadcast arrives.
        providerMonitor.updateLocationType();
        providerMonitor.getContext().registerReceiver(providerMonitor.getReceiver(), new IntentFilter("android.location.PROVIDERS_CHANGED"));
        CoroutineScope viewModelScope2 = this.viewModelScope;
        viewModelScope2.getClass();
        // mainContext.plus(newJob) runs these coroutines on the main dispatcher as children of
        // newJob rather than of the scope's own job. They end when stop cancels newJob.
        BuildersKt.launch(viewModelScope2, mainContext.plus(newJob), CoroutineStart.DEFAULT, new TransitLocationViewModel$start$2(this, null));
        BuildersKt.launch(this.viewModelScope, mainContext.plus(newJob), CoroutineStart.DEFAULT, new TransitLocationViewModel$start$3(this, newJob, null));
    }

    public final void stop() {
        CoroutineScope viewModelScope2 = this.viewModelScope;
        viewModelScope2.getClass();
        // Cancels the scope's own job and its children, such as the combine collection. The
        // launches from start are ended by the job cancel below.
        JobKt.cancel(viewModelScope2.getCoroutineContext(), null);
        LocationAvailableManager providerMonitor = this.providerMonitor;
        try {
            providerMonitor.getContext().unregisterReceiver(providerMonitor.getReceiver());
        } catch (IllegalArgumentException exc) {
            // The receiver was not registered
        }
        locationHelper.reset();
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Refreshes the location type, then records whether the user chose never-ask-again. When the
     * key already exists it becomes true exactly when no permission rationale should be shown;
     * when it is missing it is written as false. For example, a first call stores false, and a
     * later call with no rationale to show stores true.
     */
    public final void updateNeverAskAgain(Activity context) {
        providerMonitor.updateLocationType();
        boolean shouldShowPermissionRationale = PermissionRequestHelper.shouldShowPermissionRationale("android.permission.ACCESS_FINE_LOCATION", context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("transit_no_backup", Context.MODE_PRIVATE);
        boolean z = sharedPreferences.contains("userSelectedNeverAskAgain");
        sharedPreferences.edit().putBoolean("userSelectedNeverAskAgain", z ? !shouldShowPermissionRationale : false).apply();
    }

    public final void onLocationChanged(Location location) {
        Placemark placemark;
        MutableStateFlow state = this.placemarkState;
        // A null location clears the placemark and lastLocation, so the next non-null location
        // passes the 150 m check.
        if (location == null) {
            state.setValue(null);
            this.lastLocation = null;
            return;
        }
        // An existing placemark is reused and updated in place. Only a newly created one gets the
        // your-location name and the REAL type.
        if (state.getValue() != null) {
            Object value = state.getValue();
            value.getClass();
            placemark = (Placemark) value;
        } else {
            placemark = new Placemark();
            placemark.setName(getAppContext().getString(R.string.your_location));
            placemark.setLocationType(Placemark.LocationType.REAL);
        }
        // Ignore moves of 150 m or less since the last handled location
        Location location2 = this.lastLocation;
        // A fix 120 m from lastLocation returns here with nothing changed. One 200 m away is
        // handled and becomes lastLocation. With no lastLocation, any fix is handled.
        if (location2 != null && !(location.distanceTo(location2) > 150.0f)) {
            return;
        }
        this.lastLocation = location;
        placemark.setLatitude(location.getLatitude());
        placemark.setLongitude(location.getLongitude());

        // Only a new placemark is set on the flow. An existing one already holds the updated
        // coordinates.
        if (state.getValue() == null) {
            state.getClass();
            state.setValue(placemark);
        }

        CoroutineScope viewModelScope = this.viewModelScope;
        viewModelScope.getClass();
        // Reverse geocoding runs in viewModelScope, which uses Dispatchers.Default.
        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransitLocationViewModel$reverseGeocode$1(this, placemark, null));
    }

    /**
     * With z true the simulation is cleared and latLng is ignored, though it must still be
     * non-null. Otherwise a Location with provider "Simulated", the given coordinates and the
     * current time becomes simulatedLocation.
     */
    public final void simulateLocation(LatLng latLng, boolean z) {
        latLng.getClass();
        var mutableStateFlow = this.simulatedLocation;
        if (z) {
            mutableStateFlow.setValue(null);
            return;
        }
        Location location = new Location("Simulated");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        location.setTime(System.currentTimeMillis());
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(location);
    }
}
