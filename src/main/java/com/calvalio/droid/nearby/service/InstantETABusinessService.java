package com.calvalio.droid.nearby.service;

import ad.a_2;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Placemark;

import qc.t_2;
import qc.u_2;
import qc.v_2;

/**
 * Bridges instant-ETA lookups to native code in two forms: a direct int query and an asynchronous
 * Boolean result.
 */
public class InstantETABusinessService {
    private final t_2 scheduler = a_2.c();

    /**
     * Adapts the native callback to the emitter. Both paths check disposal first, so a reply that
     * arrives after unsubscribing is dropped instead of delivered.
     */
    private void emitInstantETA(Placemark origin, Placemark destination, v_2<Boolean> emitter) {
        CppValueCallback<Boolean> callback = new CppValueCallback<Boolean>() {
            @Override
            public void onError(Throwable error) {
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

    /**
     * Returns -1 without calling native code when either placemark is null. Otherwise the native
     * value is returned unchanged.
     */
    public int queryInstantETA(Placemark startPlacemark, Placemark endPlacemark) {
        if (startPlacemark == null || endPlacemark == null) {
            return -1;
        }
        return getInstantETA(startPlacemark.getLatitude(), startPlacemark.getLongitude(), startPlacemark.getName(), startPlacemark.getAddress(), endPlacemark.getLatitude(), endPlacemark.getLongitude(), endPlacemark.getName(), endPlacemark.getAddress());
    }

    public u_2<Boolean> observeInstantETA(Placemark startPlacemark, Placemark endPlacemark) {
        // A missing placemark yields false at once, and no native request is made.
        if (startPlacemark == null || endPlacemark == null) {
            return u_2.k(false);
        }
        return u_2.<Boolean>c((single) -> emitInstantETA(startPlacemark, endPlacemark, single))
                .v(scheduler)
                .m(sc.a_2.a());
    }

    protected native int getInstantETA(double startLat, double startLng, String startName, String startAddress, double endLat, double endLng, String endName, String endAddress);

    protected native void loadInstantETA(double startLat, double startLng, String startName, String startAddress, double endLat, double endLng, String endName, String endAddress, CppValueCallback<Boolean> callback);
}
