/*
 * Keeps the map's layer drawing in step with the camera, the layer filters, a polling trigger and
 * the network state. attachView records the map, view and fragment and points any existing
 * renderers at them. It then posts startLayers, which waits for the fragment's view and runs
 * scheduleRefresh, refreshPlacemarks and refreshLayers. Each of these builds an Rx stream,
 * disposes the stream held in its MapLayerObserver field and stores the new one, and
 * disposeSubscriptions disposes all four. Camera positions enter through onCameraMove into
 * cameraSubject, which feeds the placemark and refresh streams. The connectivity listener is
 * registered only between onResume and onPause.
 */
package com.calvalio.droid.shared.core.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.schedule.adapter.NetworkStatus;
import com.calvalio.droid.settings.adapter.CameraStreamFunction;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.core.service.PlacemarkRequestFunction;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.layer.OverlayLayerRenderer;
import com.calvalio.droid.shared.layer.PlacemarkLayerRenderer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.shared.util.TransitConnectivityManager;
import com.calvalio.droid.shared.view_model.MapLayerListener;

import unnamed.AppComponent;

import javax.inject.Provider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableRepeatWhen;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;


import com.google.android.gms.maps.GoogleMap;

import com.calvalio.droid.shared.layer.MapHelper;

import com.calvalio.droid.shared.layer.CameraPositionFilter;
import com.calvalio.droid.shared.layer.MapLayerCallbacks;
import com.calvalio.droid.shared.layer.MapLayerObserver;

import com.calvalio.droid.shared.core.service.MapLayerServices;

import io.reactivex.Observable;


public class MapLayerViewModel extends AndroidViewModel implements LifecycleObserver {
    public MapLayerListener layerListener;
    public MapLayerObserver placemarkDisposable = null;
    public MapLayerObserver filterDisposable = null;
    public MapLayerObserver refreshDisposable = null;
    public MapLayerObserver pollDisposable = null;
    public MapHelper unusedHelper;
    public MapHelper mapHelper;
    /**
     * Holds the latest camera position and replays it to each new subscriber, so every stream
     * builder seeds it from the map when it is still empty.
     */
    public final BehaviorSubject cameraSubject;
    public MapLayerServices services;
    public MapLayerPlacemark[] placemarks;
    public MapLayerPlacemark selectedPlacemark;
    /**
     * Set to zoomId on every attachView.
     */
    public int lastRequestId;
    /**
     * Compared with the incoming value in attachView to detect that the same layers are attached
     * again.
     */
    public int zoomId;
    public boolean shouldRefresh;
    public Fragment fragment;
    public GoogleMap googleMap;
    public AnimatedMapView mapView;
    /**
     * Emits the placemark from a new result whose id matches selectedPlacemark, as found by
     * selectPlacemark.
     */
    public final PublishSubject selectedSubject;
    public PlacemarkLayerRenderer mapLayer;
    public OverlayLayerRenderer overlayLayer;
    public LatLng lastCameraTarget;
    public TransitConnectivityManager connectivityManager;
    /**
     * Starts from NetworkStatus and changes only in onConnectivityChanged, and only when the
     * connection state actually flips.
     */
    public boolean hasNetwork;
    /**
     * Kept in a final field because the same instance must be passed to observeForever and later
     * to removeObserver.
     */
    public final androidx.lifecycle.Observer<com.calvalio.droid.shared.util.ConnectivityLiveData.ConnectivityState> connectivityListener;
    /** The primary (filtered layers) and secondary (polled layers) tile overlays on the map. */
    public com.google.android.gms.maps.model.TileOverlay primaryOverlay;
    public com.google.android.gms.maps.model.TileOverlay secondaryOverlay;

    /**
     * Dereferences TransitApp.appComponent directly, so the app component must exist before this
     * view model is created.
     */
    public MapLayerViewModel(Application application) {
        super(application);
        this.cameraSubject = BehaviorSubject.create();
        this.placemarks = new MapLayerPlacemark[0];
        this.selectedSubject = PublishSubject.create();
        this.connectivityListener = this::onConnectivityChanged;
        AppComponent provider = TransitApp.appComponent;
        this.services = (MapLayerServices) ((Provider) provider.mapLayerServicesProvider).get();
        this.connectivityManager = (TransitConnectivityManager) ((Provider) provider.connectivityManagerProvider).get();
        int networkState = TransitConnectivityManager.networkState;
        this.hasNetwork = NetworkStatus.isAvailable(application);
    }

    /**
     * A field is null when its builder never ran, hence the checks; the disposed observers stay in
     * the fields afterwards.
     */
    public final void disposeSubscriptions() {
        MapLayerObserver placemarkObserver = this.placemarkDisposable;
        if (placemarkObserver != null) placemarkObserver.dispose();
        MapLayerObserver filterObserver = this.filterDisposable;
        if (filterObserver != null) filterObserver.dispose();
        MapLayerObserver refreshObserver = this.refreshDisposable;
        if (refreshObserver != null) refreshObserver.dispose();
        MapLayerObserver pollObserver = this.pollDisposable;
        if (pollObserver != null) pollObserver.dispose();
    }

    public final void attachView(GoogleMap googleMap, AnimatedMapView mapView, int zoomId, boolean shouldRefresh, Fragment fragment, MapLayerListener layerListener) {
        PlacemarkLayerRenderer placemarkRenderer;
        OverlayLayerRenderer overlayRenderer;
        this.layerListener = layerListener;
        this.googleMap = googleMap;
        this.mapView = mapView;
        // Must be read before zoomId is overwritten; true when the same zoomId is attached again,
        // and startLayers passes it on as skipFilter.
        boolean animate = zoomId == this.zoomId;
        this.zoomId = zoomId;
        this.lastRequestId = zoomId;
        this.shouldRefresh = shouldRefresh;
        this.fragment = fragment;
        // Renderers built on an earlier attach are kept and only rebound, through weak references,
        // to the new activity and map.
        if ((placemarkRenderer = this.mapLayer) != null) {
            FragmentActivity activity = fragment.getActivity();
            placemarkRenderer.activity = new WeakReference<>(activity);
            placemarkRenderer.map = new WeakReference<>(googleMap);
        }
        if ((overlayRenderer = this.overlayLayer) != null) {
            FragmentActivity activity = fragment.getActivity();
            overlayRenderer.activity = new WeakReference<>(activity);
            overlayRenderer.map = new WeakReference<>(googleMap);
        }
        // The 200 ms delay gives the fragment time to create its view. A later attachView makes
        // this pending post drop out, because the map or fragment it captured no longer matches.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> startLayers(googleMap, handler, animate, fragment), 200L);
    }

    /**
     * Polls the layers: each trigger item builds a fresh OverlayLayerRenderer for the zoom level
     * on a computation thread and delivers its overlay options to the observer on the main thread.
     */
    public final void refreshPlacemarks() {
        MapLayerObserver observer = new MapLayerObserver(this, 2);
        MapLayerObserver previous = this.pollDisposable;
        if (previous != null) {
            previous.dispose();
        }
        MapLayerServices services = this.services;
        Application application = this.getApplication();
        // Captured now, so a later zoomId change only takes effect when this stream is rebuilt.
        int id = this.zoomId;
        MapBusinessService service = services.mapBusinessService;
        Observable trigger = service.refreshTrigger;
        // The first trigger passes at once. Later ones pass at most once per 120 seconds: triggers
        // at 0 s, 10 s, 50 s and 140 s yield 0 s, then 10 s, then 140 s, while 50 s falls inside
        // the window opened at 10 s.
        final Observable records = trigger.take(1L);
        Observable pulse = trigger.skip(1L).throttleFirst(120L, TimeUnit.SECONDS);
        if (pulse == null) {
            throw new NullPointerException("other is null");
        }
        Observable.concat(records, pulse).map(item -> new OverlayLayerRenderer(application, this.googleMap, id)).map(provider -> ((OverlayLayerRenderer) provider).toOverlayOptions(com.calvalio.droid.shared.layer.MapOverlayZIndex.MapLayer)).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
        this.pollDisposable = observer;
    }

    public final void refreshLayers() {
        // Created once, lazily, from the fragment's activity, so the fragment must be attached
        // when this first runs.
        if (this.mapLayer == null) {
            this.mapLayer = new PlacemarkLayerRenderer(this.fragment.getActivity(), this.googleMap, this.layerListener);
            this.mapLayer.hasNetworkConnectivity = this.hasNetwork;
        }
        AnimatedMapView mapView = this.mapView;
        if (mapView != null) {
            mapView.setHasNetworkConnectivity(this.hasNetwork);
        }
        MapLayerObserver observer = new MapLayerObserver(this, 3);
        TransitLib library = TransitLib.getInstance(this.getApplication());
        // The engine's refresh flag is read and cleared together, so only one stream build
        // consumes it.
        boolean needsRefresh = library.needsRefresh;
        library.needsRefresh = false;
        final BehaviorSubject subject = this.cameraSubject;
        // Seed the subject with the current camera position when it holds no value yet
        if (!subject.hasValue()) {
            subject.onNext(this.googleMap.getCameraPosition());
        }
        // Camera positions are mapped through the callbacks, and consecutive results that are
        // equal are dropped, so an unchanged camera does not cause a new request.
        Observable positions = subject.map(new MapLayerCallbacks(this, 0));
        io.reactivex.functions.BiPredicate sydeto = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        final Observable cameraStream = RxJavaPlugins.onAssembly(new ObservableDistinctUntilChanged(positions, io.reactivex.internal.functions.Functions.identity(), sydeto)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Observable obs;
        if (this.placemarkDisposable != null) {
            this.placemarkDisposable.dispose();
        }
        // The system id of the pin selected in the map view, or -1 when there is no map view or no
        // selected pin.
        int selectedSystemId = this.mapView != null && this.mapView.getSelectedPin() != null
                ? this.mapView.getSelectedPin().marker.placemark.getSystemIdentifier().getSystemId()
                : -1;
        final MapLayerServices services = this.services;
        int zoomId = this.zoomId;
        final MapBusinessService service = services.mapBusinessService;
        final Observable records = Observable.just(1);
        // Resubscribing 20 seconds after each completion produces a start item every 20 seconds.
        // Each start item restarts the switch onto the camera stream, and the replayed latest
        // position then requests placemarks again even without camera movement.
        final Function<Observable<Object>, ObservableSource<?>> shift = completions -> completions.delay(20L, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation());
        // getAndSet(false) below hands true to only the first request, however often the repeat
        // fires.
        final java.util.concurrent.atomic.AtomicBoolean pendingRefresh = new java.util.concurrent.atomic.AtomicBoolean(needsRefresh);
        // A single start item switches to the camera stream. Work then moves to the service
        // scheduler, and the needsRefresh value read above is handed once to the request step.
        Observable placemarkStream = RxJavaPlugins.onAssembly(new ObservableRepeatWhen(records, shift))
                .switchMap(new CameraStreamFunction(cameraStream, 2))
                .observeOn(service.scheduler)
                .flatMap(target -> requestTarget(service, pendingRefresh.getAndSet(false), target))
                .flatMap(new PlacemarkRequestFunction(service, cameraStream, zoomId, selectedSystemId));
        // Emits nothing until both the placemark stream and the layer settings have produced a
        // value, then pairs the latest of each on every change of either.
        obs = Observable.combineLatest(placemarkStream, services.layerSettings, kotlin.Pair::new).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        final MapLayerCallbacks callbacks = new MapLayerCallbacks(this, 1);
        io.reactivex.functions.Action action = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        // The callbacks run when the observer subscribes; the dispose action does nothing.
        RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableDoOnLifecycle(obs, callbacks, action)).subscribe(observer);
        this.placemarkDisposable = observer;
    }

    public final void scheduleRefresh(boolean skipFilter) {
        if (this.overlayLayer == null) {
            // Created lazily with id 1 and reused by filteredOverlay on every filter change.
            this.overlayLayer = new OverlayLayerRenderer(this.getApplication(), this.googleMap, 1);
        }
        MapLayerObserver observer = new MapLayerObserver(this, 0);
        MapLayerObserver previousFilter = this.filterDisposable;
        if (previousFilter != null) {
            previousFilter.dispose();
        }
        final PublishSubject filterChanges = TransitLib.getInstance(this.getApplication().getApplicationContext()).layerFilterChanges;
        final Boolean item = Boolean.TRUE;
        if (item == null) {
            throw new NullPointerException("item is null");
        }
        // The leading TRUE builds the overlay once right away; each later filter change builds it
        // again.
        final Observable lhs = Observable.just(item);
        // throttleFirst keeps the first item of each 300 ms window: the start at 0 ms and changes
        // at 100, 250 and 400 ms produce overlays at 0 and 400 ms only.
        Observable.concat(lhs, filterChanges).throttleFirst(300L, TimeUnit.MILLISECONDS).flatMap(change -> filteredOverlay()).subscribe(observer);
        this.filterDisposable = observer;
        MapLayerObserver refreshObserver = new MapLayerObserver(this, 1);
        MapLayerObserver previousRefresh = this.refreshDisposable;
        if (previousRefresh != null) {
            previousRefresh.dispose();
        }
        final BehaviorSubject subject = this.cameraSubject;
        if (!subject.hasValue()) {
            subject.onNext(this.googleMap.getCameraPosition());
        }
        // switchMap drops the work for an older position as soon as a newer one passes the filter;
        // skipFilter discards the first result when the same layers are reattached.
        subject.filter(new CameraPositionFilter()).switchMap(new MapLayerCallbacks(this, 2)).skip(skipFilter ? 1L : 0L).subscribe(refreshObserver);
        this.refreshDisposable = refreshObserver;
    }

    /**
     * Every camera move feeds cameraSubject; the placemark stream is rebuilt only on a large jump.
     */
    public final void onCameraMove(CameraPosition cameraPosition) {
        this.cameraSubject.onNext(cameraPosition);
        // The first move only records the target, because lastCameraTarget is still null; later
        // moves farther than 50000 by GeoUtils.distance rebuild the placemark stream.
        if (this.lastCameraTarget != null && unnamed.GeoUtils.distance(this.lastCameraTarget, cameraPosition.target) > 50000.0f) {
            this.refreshLayers();
        }
        this.lastCameraTarget = cameraPosition.target;
    }

    /**
     * Does nothing while no placemark is selected; otherwise emits the first placemark whose id
     * equals the selected one, and nothing when none matches.
     */
    public final void selectPlacemark(MapLayerPlacemark[] placemarks) {
        if (this.selectedPlacemark == null) {
            return;
        }
        for (final MapLayerPlacemark site : placemarks) {
            if (site.getId().equals(this.selectedPlacemark.getId())) {
                this.selectedSubject.onNext(site);
                break;
            }
        }
    }

    /**
     * The setup attachView posts. It waits for the fragment's view (posted again on the same
     * handler until then) and drops out when a newer map was attached or the screen is gone; then
     * it starts the overlay streams (the same layers attached again keep their overlay for the
     * first zoom level), the layers' polling and the placemark stream.
     */
    private void startLayers(GoogleMap googleMap, Handler handler, boolean animate, Fragment fragment) {
        if (googleMap != this.googleMap || fragment != this.fragment || !fragment.isAdded()) {
            return;
        }
        if (fragment.getView() == null) {
            handler.postDelayed(() -> startLayers(googleMap, handler, animate, fragment), 200L);
            return;
        }
        scheduleRefresh(animate);
        refreshPlacemarks();
        refreshLayers();
    }

    /**
     * The request step of the placemark stream: when the engine asked for the map to be refreshed,
     * the polled layers are requested again too; the camera target goes on to the request.
     */
    private static Observable<Object> requestTarget(MapBusinessService service, boolean needsRefresh, Object target) {
        if (needsRefresh) {
            MapBusinessService.refresh(service);
        }
        return Observable.just(target);
    }

    /** The filtered layers' overlay, handed to the map on the main thread. */
    private Observable<Object> filteredOverlay() {
        // overlayLayer is non-null here because scheduleRefresh creates it before subscribing; the
        // options are built on the calling thread, and only delivery moves to the main thread.
        return Observable.just((Object) this.overlayLayer.toOverlayOptions(com.calvalio.droid.shared.layer.MapOverlayZIndex.MapLayer))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * A change of the connection: the renderer and the map view are told, and once back online
     * the placemarks are requested again.
     */
    private void onConnectivityChanged(com.calvalio.droid.shared.util.ConnectivityLiveData.ConnectivityState state) {
        // A null state counts as offline; repeated identical states return early, so refreshLayers
        // runs only on a change to connected with a map and fragment attached.
        boolean connected = state != null && state.isConnected();
        if (connected == this.hasNetwork) {
            return;
        }
        this.hasNetwork = connected;
        if (this.mapLayer != null) {
            this.mapLayer.hasNetworkConnectivity = connected;
        }
        if (this.mapView != null) {
            this.mapView.setHasNetworkConnectivity(connected);
        }
        if (connected && this.googleMap != null && this.fragment != null) {
            refreshLayers();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // observeForever ignores lifecycles, so this listener stays registered until onPause
        // removes it; the calls must stay paired.
        this.connectivityManager.connectivityState.observeForever(this.connectivityListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.connectivityManager.connectivityState.removeObserver(this.connectivityListener);
    }
}
