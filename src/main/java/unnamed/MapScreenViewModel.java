/*
 * Holds the map screen's Rx subscriptions and connects them to the map. bindMap records the map,
 * view and fragment and posts a MapBindTask after 200 ms. Once both the map callbacks and the host
 * fragment are set, refreshMap restarts the connectivity stream and the periodic layer refresh;
 * for a TransitActivity host it also restarts the map data and pin streams. Each start method
 * disposes its previous subscription before storing the new one. disposeAll ends all four and
 * clears the selected pin. As a lifecycle observer, it adds the connectivity observer on resume
 * and removes it on pause.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import io.reactivex.internal.observers.LambdaObserver;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class MapScreenViewModel extends AndroidViewModel implements LifecycleEventObserver {
    public int lastZoomLevel;
    public MapLayerPlacemark selectedPlacemark;
    public boolean hasNetwork;
    public LatLng userLocation;
    public androidx.fragment.app.Fragment hostFragment;
    public MapLayerSubscriber refreshSubscription = null;
    public final com.calvalio.droid.shared.core.service.MapLayerServices appState;
    public final com.calvalio.droid.shared.util.TransitConnectivityManager lifecycleDispatcher;
    public MapController mapCallbacks;
    public NearbyPinRenderer mapRenderer;
    public AnimatedMapView mapView;
    public MapObjectHandle pinBounds;
    /** The two tile overlays on the map (MapLayerSubscriber swaps each for its newer one). */
    public com.google.android.gms.maps.model.TileOverlay primaryOverlay;
    public com.google.android.gms.maps.model.TileOverlay secondaryOverlay;
    /**
     * -1 means no pin: disposeAll resets to it, and bindMap compares against it to tell whether
     * the same pin is bound again.
     */
    public int selectedPinId;
    public MapLayerSubscriber mapDataSubscription = null;
    public MapLayerSubscriber connectivitySubscription = null;
    /**
     * Replays the latest map state to each subscriber; subscribeToMapData seeds it from
     * mapCallbacks the first time it is empty.
     */
    public final io.reactivex.subjects.BehaviorSubject mapDataSubject = io.reactivex.subjects.BehaviorSubject.create();
    public MapLayerPlacemark[] placemarks = new MapLayerPlacemark[0];
    /**
     * Receives, from selectPlacemark, the fresh placemark matching the current selection.
     */
    public final io.reactivex.subjects.PublishSubject placemarkSelectionSubject = io.reactivex.subjects.PublishSubject.create();
    public io.reactivex.disposables.Disposable pinSubscription = null;
    public boolean mapReady;
    /**
     * Added to the connectivity state on resume and removed on pause by onStateChanged; the same
     * instance is needed for the removal to match.
     */
    public final ChangeDispatcher lifecycleObserverTarget = new ChangeDispatcher(this, (byte) 4);
    public MapObjectHandle zoomBounds;
    /**
     * Gates subscribeToMapData and startPeriodicRefresh; both return without subscribing while it
     * is false.
     */
    public boolean isActive = true;

    /**
     * Needs TransitApp.appComponent set before construction; hasNetwork starts from the
     * application's current connectivity.
     */
    public MapScreenViewModel(Application application) {
        super(application);
        AppComponent component = TransitApp.appComponent;
        this.appState = component.mapLayerServicesProvider.get();
        this.lifecycleDispatcher = component.connectivityManagerProvider.get();
        int i = com.calvalio.droid.shared.util.TransitConnectivityManager.networkState;
        this.hasNetwork = com.calvalio.droid.shared.util.TransitConnectivityManager.isConnected(application);
    }

    /**
     * Each field is null until its start method has run, hence the checks.
     */
    public final void disposeAll() {
        MapLayerSubscriber mapData = this.mapDataSubscription;
        if (mapData != null) {
            mapData.dispose();
        }
        MapLayerSubscriber connectivity = this.connectivitySubscription;
        if (connectivity != null) {
            connectivity.dispose();
        }
        MapLayerSubscriber refresh = this.refreshSubscription;
        if (refresh != null) {
            refresh.dispose();
        }
        io.reactivex.disposables.Disposable pinObserver = this.pinSubscription;
        if (pinObserver != null) {
            pinObserver.dispose();
        }
        this.selectedPinId = -1;
    }

    public final void refreshMap() {
        if (this.mapCallbacks == null) {
            return;
        }
        if (this.hostFragment == null) {
            return;
        }
        // Runs only after bindMap has supplied both the map callbacks and the fragment;
        // connectivity is observed here with adjustOnly false.
        observeConnectivity(false);
        startPeriodicRefresh();
        if (this.hostFragment.getActivity() instanceof TransitActivity) {
            subscribeToMapData();
        }
    }

    public final void bindMap(MapController mapCallbacks, AnimatedMapView mapView, int pinId, androidx.fragment.app.Fragment fragment, TransitLocationViewModel locationViewModel) {
        this.mapCallbacks = mapCallbacks;
        this.mapView = mapView;
        // Compared before the field is overwritten, so a rebind with the same pin is detected.
        boolean isSamePin = pinId == this.selectedPinId;
        this.selectedPinId = pinId;
        this.lastZoomLevel = pinId;
        this.mapReady = true;
        this.hostFragment = fragment;
        NearbyPinRenderer mapRenderer = this.mapRenderer;
        // An existing renderer is pointed at the new activity and map through weak references, so
        // the renderer alone does not keep them reachable.
        if (mapRenderer != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            mapRenderer.contextRef = new WeakReference<>(activity);
            mapRenderer.mapRef = new WeakReference<>(mapCallbacks);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // MapBindTask runs 200 ms later on the main thread, with the handler and whether the same
        // pin was bound again.
        handler.postDelayed(new MapBindTask(this, mapCallbacks, handler, isSamePin, fragment), 200L);
    }

    public final void subscribeToMapData() {
        try {
            // Returns without subscribing when inactive; any exception from the body is rethrown
            // unchanged by rethrow.
            if (!this.isActive) {
                return;
            }
            if (this.mapRenderer == null) {
                // Created once, on the first subscribe, from the host fragment's activity, so
                // hostFragment must already be set.
                NearbyPinRenderer mapRenderer = new NearbyPinRenderer(this.hostFragment.getActivity(), this.mapCallbacks);
                this.mapRenderer = mapRenderer;
                mapRenderer.forceRefresh = this.hasNetwork;
            }
            if (this.mapView != null) {
                this.mapView.setHasNetworkConnectivity(this.hasNetwork);
            }
            MapLayerSubscriber subscriber = new MapLayerSubscriber(this, (byte) 2);
            io.reactivex.subjects.BehaviorSubject subject = this.mapDataSubject;
            // Seeding only an empty subject keeps later calls from pushing a duplicate state; the
            // state stream below starts from this value.
            if (!subject.hasValue()) {
                if (this.mapCallbacks != null) {
                    subject.onNext(this.mapCallbacks.currentState());
                }
            }
            MapDataHandler stateHandler = new MapDataHandler(this, (byte) 0);
            io.reactivex.Observable states = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableMap(subject, stateHandler));
            MultiTypeHandler stateFilter = new MultiTypeHandler((byte) 17);
            io.reactivex.Observable filteredStates = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableFilter(states, stateFilter)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // The old map data stream is ended before the new one is subscribed, so only one feeds
            // the map at a time.
            MapLayerSubscriber previous = this.mapDataSubscription;
            if (previous != null) {
                previous.dispose();
            }
            // The map view's selected pin id, or -1 when there is no view or no selected pin;
            // defaultPinId is the pin last bound.
            int selectedPinId = (this.mapView == null || this.mapView.getSelectedPin() == null) ? -1 : this.mapView.getSelectedPin().marker.placemark.getSystemIdentifier().getSystemId();
            int defaultPinId = this.selectedPinId;
            com.calvalio.droid.shared.core.service.MapLayerServices repository = this.appState;
            MapBusinessService service = repository.mapBusinessService;
            service.getClass();
            io.reactivex.Observable seed = io.reactivex.Observable.just(1);
            MultiTypeHandler seedMapper = new MultiTypeHandler((byte) 11);
            // A single seed value is repeated under the control of MultiTypeHandler kind 11. Each
            // repetition is turned into requests from the filtered states, moved to the service
            // scheduler and passed through the service.
            io.reactivex.Observable requests = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableRepeatWhen(seed, seedMapper))
                    .flatMap(new TaggedHandler(filteredStates, (byte) 28)::transform)
                    .observeOn(service.scheduler)
                    .flatMap(new TaggedHandler(service, (byte) 29)::transform);
            com.calvalio.droid.shared.core.service.PlacemarkRequestFunction pinLoader = new com.calvalio.droid.shared.core.service.PlacemarkRequestFunction(service, filteredStates, defaultPinId, selectedPinId);
            int bufferSize = io.reactivex.Flowable.bufferSize();
            // Throws IllegalArgumentException if the buffer size is not positive.
            io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            io.reactivex.Observable pins;
            if (requests instanceof io.reactivex.internal.fuseable.ScalarCallable) {
                // A constant source is mapped directly instead of through the buffered operator.
                Object value = ((io.reactivex.internal.fuseable.ScalarCallable) requests).call();
                pins = value == null ? io.reactivex.plugins.RxJavaPlugins.onAssembly(io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE) : io.reactivex.internal.operators.observable.ObservableScalarXMap.scalarXMap(value, pinLoader);
            } else {
                // switchMap drops the pin load for an older request as soon as a newer request
                // arrives.
                pins = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSwitchMap(requests, pinLoader, bufferSize, false));
            }
            // Emits only after both pins and repository state have emitted once. Work runs on
            // computation and results arrive on the shared scheduler.
            // The engine's placemarks are merged with the app's own by system (a SparseArray of lists;
            // none are kept here), again at each change of the layer settings.
            io.reactivex.Observable ownPlacemarks = repository.layerSettings.map(settings -> new android.util.SparseArray<java.util.List<MapLayerPlacemark>>());
            io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(pins, ownPlacemarks, new MultiTypeHandler((byte) 15))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            MapDataHandler pinHandler = new MapDataHandler(this, (byte) 1);
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            // pinHandler runs when the subscription starts; disposing does nothing extra.
            io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableDoOnLifecycle(combined, pinHandler, emptyAction)).subscribe(subscriber);
            this.mapDataSubscription = subscriber;
            MapBusinessService pinService = repository.mapBusinessService;
            pinService.getClass();
            // One random key is shared by the source and the canceller, so the cleanup on disposal
            // matches the request this source made.
            int hashCode = UUID.randomUUID().hashCode();
            MapRequestSource pinSource = new MapRequestSource(pinService, hashCode, (byte) 0);
            io.reactivex.Observable pinUpdates = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableCreate(pinSource));
            MapRequestCanceller pinCleanup = new MapRequestCanceller(pinService, hashCode, (byte) 0);
            io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            // The canceller runs on disposal. The source is subscribed on io, and results are
            // handled on the main thread by MapDataHandler kind 2, with errors sent to the RxJava
            // global error handler.
            this.pinSubscription = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableDoOnLifecycle(pinUpdates, emptyConsumer, pinCleanup))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new MapDataHandler(this, (byte) 2), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, emptyAction);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void startPeriodicRefresh() {
        if (!this.isActive) {
            return;
        }
        MapLayerSubscriber subscriber = new MapLayerSubscriber(this, (byte) 1);
        MapLayerSubscriber previous = this.refreshSubscription;
        if (previous != null) {
            previous.dispose();
        }
        // The pin id is read once here, so later bindMap calls take effect only after the next
        // restart.
        int pinId = this.selectedPinId;
        MapBusinessService service = this.appState.mapBusinessService;
        io.reactivex.Observable firstUpdate = service.refreshTrigger.take(1L);
        io.reactivex.Observable updates = service.refreshTrigger;
        // The first trigger loads at once. Later ones skip one emission and pass a 120-second
        // debounce, so a burst yields one load only after 120 s with no new trigger.
        io.reactivex.Observable laterUpdates = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSkip(updates, 1L)).debounce(120L, TimeUnit.SECONDS);
        ExpansionBuffer layerLoader = new ExpansionBuffer(service, pinId, (byte) 7);
        io.reactivex.Observable layers = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableMap(io.reactivex.Observable.concat(firstUpdate, laterUpdates), layerLoader));
        MultiTypeHandler layerMapper = new MultiTypeHandler((byte) 14);
        io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableMap(layers, layerMapper)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber);
        this.refreshSubscription = subscriber;
    }

    public final void observeConnectivity(boolean adjustOnly) {
        MapLayerSubscriber subscriber = new MapLayerSubscriber(this, (byte) 0);
        MapLayerSubscriber previous = this.connectivitySubscription;
        if (previous != null) {
            previous.dispose();
        }
        Context context = getApplication();
        context.getClass();
        io.reactivex.subjects.PublishSubject tileSubject = TransitLib.getInstance(context.getApplicationContext()).tileSubject;
        Boolean bool = Boolean.TRUE;
        tileSubject.getClass();
        // The leading TRUE makes the mapper run once without waiting for a tile event. The 500 ms
        // debounce keeps only the last of close events: TRUE at 0 ms and a tile event at 300 ms
        // give a single emission, the tile event, at 800 ms.
        io.reactivex.Observable.concat(io.reactivex.Observable.just(bool), tileSubject).debounce(500L, TimeUnit.MILLISECONDS).flatMap(new ConnectivityMapper(this, adjustOnly, (byte) 1)).subscribe(subscriber);
        this.connectivitySubscription = subscriber;
    }

    public final void selectPlacemark(MapLayerPlacemark[] visiblePlacemarks) {
        // Nothing is emitted without a selection or when no visible placemark has its id. Only the
        // first match is emitted, so subscribers receive the new object for the same id.
        if (this.selectedPlacemark != null) {
            for (MapLayerPlacemark placemark : visiblePlacemarks) {
                if (placemark.getId().equals(this.selectedPlacemark.getId())) {
                    this.placemarkSelectionSubject.onNext(placemark);
                    return;
                }
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
        com.calvalio.droid.shared.util.TransitConnectivityManager dispatcher = this.lifecycleDispatcher;
        ChangeDispatcher observer = this.lifecycleObserverTarget;
        // Only resume and pause change registration, which keeps the connectivity observer
        // attached just between them.
        if (event == resumeEvent) {
            dispatcher.connectivityState.observeForever(observer);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            dispatcher.connectivityState.removeObserver(observer);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, is
     * thrown unchanged; the return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
