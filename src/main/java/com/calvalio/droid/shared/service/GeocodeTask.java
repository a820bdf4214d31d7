package com.calvalio.droid.shared.service;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of a placemark's position off the main thread and answers on the main
 * thread with a placemark at that position, named after the address's first line. Given a
 * listener, it looks up a place by name instead (near the device's location, when one is known)
 * and answers with its first address, or null.
 */
public class GeocodeTask {
    private final Context context;
    private final GeocodeCallback<Placemark> callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private TransitLocationViewModel locationViewModel;
    private GeocodeListener listener;

    /** Answers a lookup by name: the first address found, or null. */
    public interface GeocodeListener {
        void onAddressResolved(Address result);
    }

    public GeocodeTask(Context context, GeocodeCallback<Placemark> callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Without a callback, the placemark itself takes the address found. */
    public GeocodeTask(Context context) {
        this(context, (GeocodeCallback<Placemark>) null);
    }

    public GeocodeTask(Context context, TransitLocationViewModel locationViewModel, GeocodeListener listener) {
        this(context, (GeocodeCallback<Placemark>) null);
        this.locationViewModel = locationViewModel;
        this.listener = listener;
    }

    public void execute(String address) {
        Location near = locationViewModel != null ? (Location) locationViewModel.currentLocation.getValue() : null;
        new GeocodeService(context, near).geocodeJava(address)
                .whenComplete((result, error) -> mainHandler.post(() -> { if (!cancelled) listener.onAddressResolved(result); }));
    }

    /** The lookup's answer, if it has not come yet, never reaches the callback. */
    public void cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
    }

    public void execute(Placemark placemark) {
        double latitude = placemark.getLatitude();
        double longitude = placemark.getLongitude();
        new Thread(() -> {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (addresses == null || addresses.isEmpty()) {
                    if (callback != null) {
                        mainHandler.post(() -> { if (!cancelled) callback.onError("No address found", null); });
                    }
                    return;
                }
                Address address = addresses.get(0);
                if (callback == null) {
                    placemark.setAddress(address.getAddressLine(0));
                    return;
                }
                Placemark result = new Placemark(address.getAddressLine(0), latitude, longitude);
                result.setAddress(address.getAddressLine(0));
                mainHandler.post(() -> { if (!cancelled) callback.onSuccess(result); });
            } catch (IOException | IllegalArgumentException e) {
                if (callback != null) {
                    mainHandler.post(() -> { if (!cancelled) callback.onError(e.getMessage(), e); });
                }
            }
        }).start();
    }
}
