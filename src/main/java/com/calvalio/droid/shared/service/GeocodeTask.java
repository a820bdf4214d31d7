package com.calvalio.droid.shared.service;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.calvalio.droid.shared.model.cpp.Placemark;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of a placemark's position off the main thread and answers on the main
 * thread with a placemark at that position, named after the address's first line.
 */
public class GeocodeTask {
    private final Context context;
    private final GeocodeCallback<Placemark> callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public GeocodeTask(Context context, GeocodeCallback<Placemark> callback) {
        this.context = context;
        this.callback = callback;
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
                    mainHandler.post(() -> { if (!cancelled) callback.onError("No address found", null); });
                    return;
                }
                Address address = addresses.get(0);
                Placemark result = new Placemark(address.getAddressLine(0), latitude, longitude);
                result.setAddress(address.getAddressLine(0));
                mainHandler.post(() -> { if (!cancelled) callback.onSuccess(result); });
            } catch (IOException | IllegalArgumentException e) {
                mainHandler.post(() -> { if (!cancelled) callback.onError(e.getMessage(), e); });
            }
        }).start();
    }
}
