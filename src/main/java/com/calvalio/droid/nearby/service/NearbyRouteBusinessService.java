/*
 * Connects a native nearby-routes engine to RxJava. A search near a location yields NearbyResult
 * objects that hold a native reference, and later calls act on that same native object through
 * get_cppRef(). Searches, toggling of inactive services and refreshes by zoom and tile all run on
 * the IO scheduler. The native result is freed by cleanUp, either when a result arrives after the
 * subscriber has gone or when a caller passes it to disposeResultAsync.
 */
package com.calvalio.droid.nearby.service;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.NearbyResult;
import com.calvalio.droid.shared.model.cpp.NearbyService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class NearbyRouteBusinessService {

    private Scheduler scheduler = Schedulers.io();

    /**
     * Frees the native side of the result through its reference; the Java NearbyResult object
     * itself is left as it is.
     */
    private void releaseResult(NearbyResult nearbyRoutes) {
        cleanUp(nearbyRoutes.get_cppRef());
    }

    private void emitRoutesNearLocation(LatLng location, boolean isRail, final ObservableEmitter<NearbyResult> emitter) {
        // A null location falls back to coordinates 0.0, 0.0 instead of failing;
        // toggleInactiveRoutes uses the same rule.
        double latitude = location != null ? location.latitude : 0.0d;
        double longitude = location != null ? location.longitude : 0.0d;
        CppValueCallback<NearbyResult> callback = new CppValueCallback<NearbyResult>() {
            @Override
            public void onError(Throwable error) {
                // Every native search error goes to Crashlytics, even when the subscriber has
                // already disposed and never sees it.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.recordException(error);
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public void onResponse(NearbyResult value) {
                if (!emitter.isDisposed()) {
                    // The emitter is never completed here, so the Observable ends only on an error
                    // or when the subscriber disposes, and each native response arrives as another
                    // item.
                    emitter.onNext(value);
                } else {
                    // No subscriber left, so free the native result right away
                    cleanUp(value.get_cppRef());
                }
            }
        };
        findRoutesNearLocation(latitude, longitude, isRail, callback);
    }

    private void toggleInactiveRoutes(LatLng location, NearbyResult nearbyRoutes) {
        double latitude = location != null ? location.latitude : 0.0d;
        double longitude = location != null ? location.longitude : 0.0d;
        // Works on the existing native result through its reference; no new NearbyResult is
        // produced.
        toggleInactiveServices(latitude, longitude, nearbyRoutes.get_cppRef());
    }

    private void refreshRoutesNearLocation(int zoomLevel, int tilePositionX, boolean isRail, NearbyResult nearbyResult) {
        // zoomLevel and tilePositionX go straight to native code together with the result's
        // reference; nothing comes back, so any change lives in the native object behind that
        // reference.
        updateRoutesNearLocation(zoomLevel, tilePositionX, isRail, nearbyResult.get_cppRef());
    }

    /**
     * Fire and forget: the release runs on the computation scheduler and the subscription is not
     * kept, so the caller can neither wait for it nor cancel it.
     */
    public void disposeResultAsync(NearbyResult nearbyRoutes) {
        Completable.fromAction(() -> releaseResult(nearbyRoutes))
                .subscribeOn(Schedulers.computation())
                .subscribe();
    }

    /**
     * Each subscription starts its own native search on the IO scheduler; there is no observeOn,
     * so items arrive on whatever thread native code uses to call the callback.
     */
    public Observable<NearbyResult> observeRoutesNearLocation(LatLng location, boolean isRail) {
        return Observable.<NearbyResult>create((emitter) -> emitRoutesNearLocation(location, isRail, emitter))
                .subscribeOn(scheduler);
    }

    /**
     * Nothing runs until the returned Completable is subscribed; the native call then runs on the
     * IO scheduler.
     */
    public Completable toggleInactiveRoutesAsync(LatLng location, NearbyResult nearbyRoutes) {
        return Completable.fromAction(() -> toggleInactiveRoutes(location, nearbyRoutes))
                .subscribeOn(scheduler);
    }

    public Completable refreshRoutesAsync(int zoomLevel, int tilePositionX, boolean isRail, NearbyResult nearbyRoutes) {
        return Completable.fromAction(() -> refreshRoutesNearLocation(zoomLevel, tilePositionX, isRail, nearbyRoutes))
                .subscribeOn(scheduler);
    }

    public long resolveUpsellContext(NearbyResult nearbyResult, NearbyService candidateService) {
        // Runs synchronously on the calling thread and returns the long that native code produces
        // for the two references.
        return getUpsellContext(nearbyResult.get_cppRef(), candidateService.get_ref());
    }

    private native void cleanUp(long cppRef);

    private native void findRoutesNearLocation(double latitude, double longitude, boolean isRail, CppValueCallback<NearbyResult> callback);

    private native long getUpsellContext(long cppRef, long candidateServiceRef);

    private native void toggleInactiveServices(double latitude, double longitude, long cppRef);

    private native void updateRoutesNearLocation(int zoomLevel, int tilePositionX, boolean isRail, long cppRef);
}
