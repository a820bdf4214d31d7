package com.calvalio.droid.shared.view_model;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.shared.livedata.LocationAvailableManager.LocationType;

/**
 * The location state the map screens share: the user's location and each update of it, the
 * location access type and its changes, the camera's location and the point the map focuses.
 */
public final class LocationViewModel {
    public final MutableLiveData<Location> location = new MutableLiveData<>();
    public final MutableLiveData<Location> locationUpdates = location;
    public final MutableLiveData<LocationType> locationType = new MutableLiveData<>(LocationType.Unavailable);
    public final MutableLiveData<LocationType> locationStatus = locationType;
    public final MutableLiveData<LatLng> focusedLocation = new MutableLiveData<>();
    private final MutableLiveData<Location> cameraLocation = new MutableLiveData<>();

    public MutableLiveData<Location> getCameraLocation() {
        return cameraLocation;
    }
}
