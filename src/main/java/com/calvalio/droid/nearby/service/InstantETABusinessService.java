/*
 * Gets an arrival estimate between two placemarks from native code, either synchronously as an int
 * or asynchronously as a Boolean Single. Both public entry points check for a null endpoint before
 * any native call, and both pass each Placemark to native code as latitude, longitude, name and
 * address. The asynchronous path wraps the native callback so that a result reaches the subscriber
 * only while it is still subscribed. The native request runs on the IO scheduler and its result is
 * delivered on the Android main thread.
 */
package com.calvalio.droid.nearby.service;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Placemark;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InstantETABusinessService {
    private final Scheduler scheduler = Schedulers.io();

    @javax.inject.Inject
    public InstantETABusinessService() {
    }

    /**
     * Turns the native callback into Single signals: native code calls either onError or
     * onResponse on the callback passed to loadInstantETA.
     */
    private void emitInstantETA(Placemark origin, Placemark destination, SingleEmitter<Boolean> emitter) {
        CppValueCallback<Boolean> callback = new CppValueCallback<Boolean>() {
            @Override
            public void onError(Throwable error) {
                // The subscriber may have disposed before native code answers, so a late error or
                // value is dropped instead of being sent to the emitter.
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onError(error);
            }

            @Override
            public void onResponse(Boolean value) {
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onSuccess(value);
            }
        };
        loadInstantETA(origin.getLatitude(), origin.getLongitude(), origin.getName(), origin.getAddress(), destination.getLatitude(), destination.getLongitude(), destination.getName(), destination.getAddress(), callback);
    }

    public int queryInstantETA(Placemark startPlacemark, Placemark endPlacemark) {
        if (startPlacemark == null || endPlacemark == null) {
            // A missing endpoint returns -1 at once, without any native call.
            return -1;
        }
        return getInstantETA(startPlacemark.getLatitude(), startPlacemark.getLongitude(), startPlacemark.getName(), startPlacemark.getAddress(), endPlacemark.getLatitude(), endPlacemark.getLongitude(), endPlacemark.getName(), endPlacemark.getAddress());
    }

    public Single<Boolean> observeInstantETA(Placemark startPlacemark, Placemark endPlacemark) {
        if (startPlacemark == null || endPlacemark == null) {
            // With a null endpoint the Single succeeds at once with false rather than failing, and
            // no scheduler switch applies.
            return Single.just(false);
        }
        // The native call is made inside create, so it runs on the IO scheduler through
        // subscribeOn, and observeOn moves the result to the main thread.
        return Single.<Boolean>create((single) -> emitInstantETA(startPlacemark, endPlacemark, single))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected native int getInstantETA(double startLat, double startLng, String startName, String startAddress, double endLat, double endLng, String endName, String endAddress);

    protected native void loadInstantETA(double startLat, double startLng, String startName, String startAddress, double endLat, double endLng, String endName, String endAddress, CppValueCallback<Boolean> callback);
}
