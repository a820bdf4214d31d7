package com.calvalio.droid.widget.service;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.NearbyResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;

/**
 * Thin wrapper over native calls that work on handles from get_cppRef.
 */
public class NearbyRouteBusinessService {
    public Scheduler scheduler;

    // Fills the native result with routes starting at index 0, up to the given count.
    public static void updateRoutes(NearbyRouteBusinessService service, int count, NearbyResult result) {
        service.updateRoutesNearLocation(0, count, result.get_cppRef());
    }

    // Starts a native lookup and forwards the result to the emitter; results that arrive after disposal are released.
    public static void findRoutes(NearbyRouteBusinessService service, LatLng latLng, final ObservableEmitter<NearbyResult> emitter) {
        service.findRoutesNearLocation(latLng.latitude, latLng.longitude, true, new CppValueCallback<NearbyResult>() {
            @Override
            public void onResponse(NearbyResult result) {
                if (!emitter.isDisposed()) {
                    // The delivered result's native object is not freed here; whoever receives it
                    // releases it, for example through releaseResult.
                    emitter.onNext(result);
                    return;
                }
                // No subscriber will take this result, so its native object is freed here instead
                // of being left allocated.
                service.cleanUp(result.get_cppRef());
            }

            @Override
            public void onError(Throwable e) {
                // Errors are recorded before the disposal check, so failures are reported even
                // when nobody is still listening.
                FirebaseCrashlytics.getInstance().recordException(e);
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }

    // Frees the native object behind the result.
    public static void releaseResult(NearbyRouteBusinessService service, NearbyResult result) {
        service.cleanUp(result.get_cppRef());
    }

    private native void cleanUp(long cppRef);

    private native void findRoutesNearLocation(double latitude, double longitude, boolean flag, CppValueCallback<NearbyResult> callback);

    private native void updateRoutesNearLocation(int start, int count, long cppRef);
}
