/*
 * Adapts one LiveData Observer to eight different reactions, chosen by the kind byte given at
 * construction. onChanged casts the target and the emitted value to the types that kind expects.
 * The reactions handle camera presence errors, forward values into a channel or a mutable value,
 * fan out to registered listeners, react to network and location changes on the map and transit
 * screens, and pass ticket updates to two fragments. The target is fixed for each instance, so one
 * dispatcher serves one receiver.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.main.barcode.UniversalTicketBarcodeFragment;
import com.belsavik.justride.sdk.ui.features.universalticket.main.visualvalidation.VisualValidationFragment;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.livedata.LocationAvailableManager;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.shared.util.ConnectivityLiveData.ConnectivityState;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ChangeDispatcher implements Observer<Object> {
    /**
     * Selects the branch in onChanged. Values 0 to 7 have their own cases, and any other value
     * falls to the visual validation fragment.
     */
    public final byte kind;
    public final Object target;

    /**
     * The string argument is ignored; this form always builds a kind 0 dispatcher for camera
     * presence.
     */
    public ChangeDispatcher(CameraPresenceProvider originNone, String str) {
        this.kind = (byte) 0;
        this.target = originNone;
    }

    public ChangeDispatcher(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // A target or value of the wrong type for the kind fails here with ClassCastException.
        switch (this.kind) {
            case 0:
                CameraPresenceProvider provider = (CameraPresenceProvider) this.target;
                CombinedCameraState update = (CombinedCameraState) obj;
                // Updates that arrive while the provider is inactive are only logged and then
                // dropped.
                if (!provider.active.get()) {
                    Logger2.log(3, "CameraPresencePrvdr");
                    return;
                } else if (update.error != null) {
                    Objects.toString(update.state);
                    Logger2.log(5, "CameraPresencePrvdr");
                    // Error updates hand recovery to the provider's executor instead of running it
                    // inside onChanged.
                    provider.executor.execute(new CameraPresenceTask(provider, (byte) 2));
                    return;
                } else {
                    return;
                }
            case 1:
                ((AbstractChannelCoroutine) ((kotlinx.coroutines.channels.ProducerScope) this.target)).offerValue(obj);
                return;
            case 2:
                ((MutableValue) this.target).setValue(obj);
                return;
            case 3:
                CallbackHolder2 callbackHolder2 = (CallbackHolder2) this.target;
                ObservedState threadPoolThreadFactory = (ObservedState) obj;
                // Copy the listeners under the lock, then notify each on its own executor.
                HashMap hashMap;
                // The execute calls run after the synchronized block ends, so no task is submitted
                // while the lock is held. Listeners added or removed during this loop do not
                // affect this round.
                synchronized (callbackHolder2.callbacks) {
                    hashMap = new HashMap(callbackHolder2.callbacks);
                }
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    ((Executor) entry.getValue()).execute(new ListenerNotifierTask(entry, threadPoolThreadFactory, (byte) 1));
                }
                return;
            case 4:
                MapScreenViewModel mapScreenViewModel = (MapScreenViewModel) this.target;
                boolean connected = ((ConnectivityState) obj).isConnected();
                // The same connectivity flag goes to the view model, the pin renderer's forced
                // refresh and the map view. The renderer and the map view may be null, and are
                // then skipped.
                mapScreenViewModel.hasNetwork = connected;
                NearbyPinRenderer nearbyPinRenderer = mapScreenViewModel.mapRenderer;
                if (nearbyPinRenderer != null) {
                    nearbyPinRenderer.forceRefresh = connected;
                }
                AnimatedMapView animatedMapView = mapScreenViewModel.mapView;
                if (animatedMapView != null) {
                    animatedMapView.setHasNetworkConnectivity(connected);
                    // When a map view and placemarks are both present, the placemarks are selected
                    // again and set on the view after the connectivity change.
                    if (mapScreenViewModel.placemarks != null) {
                        mapScreenViewModel.selectPlacemark(mapScreenViewModel.placemarks);
                        mapScreenViewModel.mapView.setPlacemarks(Arrays.asList(mapScreenViewModel.placemarks));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                TransitActivity transitActivity = (TransitActivity) this.target;
                LocationAvailableManager.LocationType type = (LocationAvailableManager.LocationType) obj;
                List list = TransitActivity.REQUIRED_PERMISSIONS;
                boolean noCurrentLocation = transitActivity.locationViewModel.currentLocation.getValue() == null;
                boolean noPendingLocation = transitActivity.locationViewModel.simulatedLocation.getValue() == null;
                boolean locationEnabled = transitActivity.locationViewModel.providerMonitor.isLocationAvailable();
                boolean permissionGranted = transitActivity.locationViewModel.hasLocationPermission();
                // Opens the search screen only when there is neither a current nor a simulated
                // location, and location is either unavailable or not permitted.
                if (noCurrentLocation && noPendingLocation && (!locationEnabled || !permissionGranted)) {
                    TripPlannerRouting tripPlannerRouting = transitActivity.tripPlanner;
                    Placemark json = (Placemark) transitActivity.locationViewModel.placemarkState.getValue();
                    tripPlannerRouting.getClass();
                    // A placemark without valid coordinates is treated like no placemark, so the
                    // route receives an empty string instead of JSON.
                    if (!(json != null && json.hasValidCoordinates())) {
                        json = null;
                    }
                    String json2 = json != null ? new Gson().toJson(json) : "";
                    RouterService.Companion companion = RouterService.Companion;
                    json2.getClass();
                    companion.getClass();
                    RouterService.routeToSearchScreen(0L, json2, null);
                    return;
                }
                return;
            case 6:
                TransitLib transitLib = (TransitLib) this.target;
                ConnectivityState connectivityState = (ConnectivityState) obj;
                List list2 = TransitActivity.REQUIRED_PERMISSIONS;
                int networkType = connectivityState.getConnectionType();
                // The connection type is captured now, and the init task runs on the io scheduler.
                // The observer returns without waiting for the task to finish.
                Completable.fromRunnable(new TransitLibInitTask(transitLib, networkType, (byte) 6)).subscribeOn(Schedulers.io()).subscribe();
                return;
            case 7:
                // Kind 7 passes ticket bundles to the barcode fragment; the default branch passes
                // them to the visual validation fragment.
                UniversalTicketBarcodeFragment.onTicketDisplayBundleChanged((UniversalTicketBarcodeFragment) this.target, (TicketDisplayBundle) obj);
                return;
            default:
                VisualValidationFragment.onTicketDisplayBundleChanged((VisualValidationFragment) this.target, (TicketDisplayBundle) obj);
                return;
        }
    }
}
