/*
 * Backs the nearby screen. Four UI event methods each launch a coroutine on the view model scope,
 * carrying that event's arguments. startModelFlow subscribes to the NearbyBusinessService created
 * in the constructor and keeps the job returned by startCollecting, so the subscription is made
 * only once.
 */
package com.calvalio.droid.nearby.view_model;

import kotlinx.coroutines.GlobalScope;

import android.app.Application;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.nearby.service.NearbyBusinessService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineUtils;
import unnamed.LocationService;
import unnamed.Logger2;
import unnamed.NearbyMapBinder;

/**
 * Nearby screen view model. User events are forwarded as coroutines on the view model scope, and
 * service updates are observed from startModelFlow.
 */
public final class NearbyViewModel extends BaseViewModel {
    /**
     * Starts as null, so collectors see no selection until a value is set.
     */
    public final MutableStateFlow selectionFlow = CoroutineUtils.mutableStateFlow(null);
    public Job collectionJob;
    public final NearbyMapBinder mapController = new NearbyMapBinder();
    /**
     * Resolved once, at construction, from TransitApp.appComponent, so that component must be set
     * up before any NearbyViewModel is created.
     */
    public final LocationService locationSource = (LocationService) ((javax.inject.Provider) TransitApp.appComponent.locationSourceProvider).get();

    public final void selectPage(int index, String pageId) {
        CoroutineUtils.launch(Logger2.viewModelScope(this), null, null, new NearbyViewModel$selectPage$1(this, pageId, index, null), 3);
    }

    public final void setVisibleServicesIndex(int pageIndex, int servicesIndex) {
        CoroutineUtils.launch(Logger2.viewModelScope(this), null, null, new NearbyViewModel$setVisibleServicesIndex$1(this, pageIndex, servicesIndex, null), 3);
    }

    /**
     * The camera target and zoom at the end of the gesture are captured by the launched coroutine.
     */
    public final void onUserGestureEnded(LatLng latLng, double zoom) {
        CoroutineUtils.launch(Logger2.viewModelScope(this), null, null, new NearbyViewModel$userGestureEnded$1(this, latLng, zoom, null), 3);
    }

    public final void onUserGestureStarted() {
        CoroutineUtils.launch(Logger2.viewModelScope(this), null, null, new NearbyViewModel$userGestureStarted$1(this, null), 3);
    }

    @Override
    public final void startModelFlow() {
        super.startModelFlow();
        // startModelFlow can run more than once. A non-null collectionJob means the observer is
        // already attached, so attaching again would deliver every update twice.
        // super.startModelFlow still runs on every call.
        if (this.collectionJob != null) return;

        // protocolService holds the NearbyBusinessService passed to the base constructor, which is
        // why this cast holds.
        NearbyBusinessService nearbyService = (NearbyBusinessService) protocolService;
        Flow updates = nearbyService.updates();
        NearbyViewModel$addObservers$1 observer = new NearbyViewModel$addObservers$1(this, null);
        // The observer is launched in the inherited scope, not in the viewModelScope used by the
        // event methods.
        FlowKt.launchIn(FlowKt.onEach(updates, observer), scope);
        // Storing the job arms the guard above for any later call.
        this.collectionJob = nearbyService.startCollecting();
    }

    public NearbyViewModel(Application application) {
        // The service receives GlobalScope rather than this view model's scope.
        super(application, new NearbyBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }
}
