package com.calvalio.droid.shared.core.service;

import android.app.Activity;

import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the service behind a map layer. Each layer's service is registered under its key, the
 * service id of the sharing systems it serves; a lookup for a system without a registered service
 * gives null, and the caller answers the engine that nothing serves it.
 */
public class MapBusinessService {
    @javax.inject.Inject
    public MapBusinessService() {
    }

    private static final Map<String, DefaultActionablePlacemarkService> services = new HashMap<>();

    public static synchronized void register(String key, DefaultActionablePlacemarkService service) {
        services.put(key, service);
    }

    /**
     * Registers the service of each of the engine's sharing systems under its service id, for the activity the
     * layers act in: a system the engine gives a ticketing SDK configuration for is served by the ticket service, a
     * web-flow package by the JS package service; others register none.
     */
    public static void registerServices(com.calvalio.droid.shared.activity.TransitActivity activity) {
        for (com.calvalio.droid.shared.model.cpp.SharingSystemFeed feed : sharingSystems()) {
            SharingSystemIdentifier identifier = feed.getIdentifier();
            if (identifier == null) {
                continue;
            }
            String configuration = unnamed.BelsavikTicketService.getSdkConfiguration(
                    unnamed.BelsavikTicketService.getLayerKey(new com.calvalio.droid.shared.model.cpp.MapLayer(feed)));
            if (configuration != null && !configuration.isEmpty()) {
                register(identifier.getServiceId(), unnamed.BelsavikTicketService.getInstance(activity));
            } else if (com.calvalio.droid.shared.model.cpp.SharingSystemFeed.PACKAGE_TYPE_WEB_FLOW.equals(feed.getPackageType())) {
                register(identifier.getServiceId(), com.calvalio.droid.shared.data.js_package.JsPackageService.getInstance(activity));
            }
        }
    }

    /**
     * The service registered under that key, typed as the caller needs it; null when none. A
     * service looked up from the app's activity acts for that activity from then on.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getServiceForKey(String key, Activity activity) {
        DefaultActionablePlacemarkService service = services.get(key);
        if (service != null && activity instanceof com.calvalio.droid.shared.activity.TransitActivity) {
            service.activity = (com.calvalio.droid.shared.activity.TransitActivity) activity;
        }
        return (T) service;
    }

    /** A web-flow system with no service of its own is served by the JS package service, which runs its actions. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(SharingSystemIdentifier identifier, Activity activity) {
        if (identifier == null) {
            return null;
        }
        Object service = getServiceForKey(identifier.getServiceId(), activity);
        for (com.calvalio.droid.shared.model.cpp.SharingSystemFeed feed : service == null ? sharingSystems() : new com.calvalio.droid.shared.model.cpp.SharingSystemFeed[0]) {
            if (identifier.equals(feed.getIdentifier()) && com.calvalio.droid.shared.model.cpp.SharingSystemFeed.PACKAGE_TYPE_WEB_FLOW.equals(feed.getPackageType())) {
                return (T) com.calvalio.droid.shared.data.js_package.JsPackageService.getInstance(activity);
            }
        }
        return (T) service;
    }

    /**
     * The map layer of the engine's sharing system with that system id; null when the engine has
     * no such system (or has not started).
     */
    public static com.calvalio.droid.shared.model.cpp.MapLayer getMapLayer(int systemId) {
        for (com.calvalio.droid.shared.model.cpp.SharingSystemFeed feed : sharingSystems()) {
            if (feed.getIdentifier() != null && feed.getIdentifier().getSystemId() == systemId) {
                return new com.calvalio.droid.shared.model.cpp.MapLayer(feed);
            }
        }
        return null;
    }

    /** The same, for a system given by its identifier's id (its JSON form). */
    public static com.calvalio.droid.shared.model.cpp.MapLayer getMapLayer(String id) {
        for (com.calvalio.droid.shared.model.cpp.SharingSystemFeed feed : sharingSystems()) {
            if (feed.getIdentifier() != null && feed.getIdentifier().getId().equals(id)) {
                return new com.calvalio.droid.shared.model.cpp.MapLayer(feed);
            }
        }
        return null;
    }

    private static com.calvalio.droid.shared.model.cpp.SharingSystemFeed[] sharingSystems() {
        com.calvalio.droid.shared.data.TransitLib lib = com.calvalio.droid.shared.data.TransitLib.instance;
        com.calvalio.droid.shared.model.cpp.SharingSystemFeed[] feeds = lib != null ? lib.getSharingSystems() : null;
        return feeds != null ? feeds : new com.calvalio.droid.shared.model.cpp.SharingSystemFeed[0];
    }

    /** Listeners told the sharing systems whose layers are to be refreshed, each under its request id. */
    private final Map<Integer, Function1<SharingSystemIdentifier[], Unit>> sharingSystemsListeners = new HashMap<>();

    public synchronized void addSharingSystemsListener(int requestId, Function1<SharingSystemIdentifier[], Unit> listener) {
        sharingSystemsListeners.put(requestId, listener);
    }

    public synchronized void removeSharingSystemsListener(int requestId) {
        sharingSystemsListeners.remove(requestId);
    }

    /** The scheduler map requests run on: one thread, so requests are handled in order. */
    public final io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.single();

    /**
     * Emits whenever the map layers should be requested again. It holds a first value, so a new
     * subscriber requests at once.
     */
    public final io.reactivex.subjects.BehaviorSubject<Object> refreshTrigger = io.reactivex.subjects.BehaviorSubject.createDefault((Object) Unit.INSTANCE);

    /** The rendered map tiles; null until the first tile render creates it, then kept. */
    public unnamed.TileCache tileCache;

    /** Asks the map layers of the service to be requested again. */
    public static void refresh(MapBusinessService service) {
        service.refreshTrigger.onNext(Unit.INSTANCE);
    }

    /**
     * The selected map layers' placemarks around a place, as the engine gives them, on the map
     * request scheduler.
     */
    public io.reactivex.Observable<com.calvalio.droid.shared.model.cpp.MapLayerPlacemark[]> requestPlacemarks(com.google.android.gms.maps.model.LatLng target, int selectedMapLayers, int selectedSystemId) {
        return io.reactivex.Observable.fromCallable(() -> com.calvalio.droid.shared.data.TransitLib.getMapLayerPlacemarks(target.latitude, target.longitude, selectedMapLayers, selectedSystemId))
                .subscribeOn(this.scheduler);
    }

    /** Hands a map request's result (the pair it carries) to its subscriber, then completes. */
    public void handleResult(unnamed.HttpHeader result, io.reactivex.ObservableEmitter<Object> emitter) {
        emitter.onNext(result);
        emitter.onComplete();
    }
}
