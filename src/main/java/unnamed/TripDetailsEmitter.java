/*
 * Applies each value emitted to it to a trip-details screen. The kind byte chosen at construction
 * decides what the value is and which part of the screen it changes: camera projection, network
 * connectivity, a time value, device requirements, one placemark, or the full map content. The
 * device-requirements branch drives the keep-screen-on flag, binds GoService and starts or stops
 * compass orientation updates. Every branch finishes without suspending and returns Unit, and the
 * map view is checked for null before each use.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.google.android.gms.internal.location.zzcl;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.tasks.Task;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.service.GoService;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.trip_details.TripDetailsScreen;

import sydeto.java.src.DeviceRequirements;
import sydeto.java.src.MapContent;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

public final class TripDetailsEmitter implements ValueCollector {
    /**
     * 0 is a projection request, 1 a connectivity event, 2 a numeric time, 3 device requirements
     * and 4 a placemark view model; any other value is treated as map content.
     */
    public final byte kind;
    public final TripDetailsScreen screen;
    /**
     * A single static executor shared by every instance, so orientation callbacks for all screens
     * arrive on that one thread in order.
     */
    private static final ExecutorService orientationExecutor = Executors.newSingleThreadExecutor();

    public TripDetailsEmitter(TripDetailsScreen tripDetailsScreen, byte b) {
        this.kind = b;
        this.screen = tripDetailsScreen;
    }

    /**
     * obj must have the type its kind expects, or the cast throws ClassCastException. Kinds 3 and
     * 4 and the default kind accept null and do nothing with it.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation3) {
        ViewParent parent;
        MapController googleMap;
        Unit unit = Unit.INSTANCE;
        TripDetailsScreen tripDetailsScreen = this.screen;
        switch (this.kind) {
            case 0:
                // The request is stored even when there is no map yet. When a map and a camera
                // position exist, onCameraPositionChanged runs at once with the current position.
                tripDetailsScreen.projectionRequest = (MapViewProjectionRequest) obj;
                BaseMapView baseMapView = tripDetailsScreen.mapView;
                if (baseMapView != null && (googleMap = baseMapView.getGoogleMap()) != null) {
                    CameraPosition position = googleMap.getCameraPosition();
                    if (position != null) {
                        tripDetailsScreen.onCameraPositionChanged(position);
                        break;
                    }
                }
                break;
            case 1:
                // The event must be non-null, because its field is read without a check.
                boolean z = ((ConnectivityEvent) obj).isConnected;
                BaseMapView baseMapView2 = tripDetailsScreen.mapView;
                if (baseMapView2 != null) {
                    baseMapView2.setNetworkConnectivity(z);
                    break;
                }
                break;
            // Any Number is converted to a Long before it is set on the time state; for example,
            // Integer 5 becomes 5L.
            case 2:
                ((MutableValueState) tripDetailsScreen.timeState).setValue(new Long(((Number) obj).longValue()));
                break;
            case 3:
                DeviceRequirements deviceRequirements = (DeviceRequirements) obj;
                if (deviceRequirements != null) {
                    if (deviceRequirements.getKeepScreenAlwaysOn()) {
                        Activity activity = tripDetailsScreen.getActivity();
                        if (activity != null) {
                            Window window = activity.getWindow();
                            if (window != null) {
                                // Flag 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON. Each
                                // emission either adds or clears it, so the latest requirements
                                // decide whether the screen stays on.
                                window.addFlags(128);
                            }
                        }
                    } else {
                        Activity activity2 = tripDetailsScreen.getActivity();
                        if (activity2 != null) {
                            Window window2 = activity2.getWindow();
                            if (window2 != null) {
                                window2.clearFlags(128);
                            }
                        }
                    }
                    if (deviceRequirements.getBackgroundLocationUpdate()) {
                        BaseMapView baseMapView3 = tripDetailsScreen.mapView;
                        if (baseMapView3 != null) {
                            MapViewBinding binding = baseMapView3.getBinding();
                            if (binding != null) {
                                binding.content.refresh();
                            }
                        }
                        // Flag 1 is Context.BIND_AUTO_CREATE, so GoService is created if it is not
                        // running. A new connection object is bound on every emission that asks
                        // for background updates.
                        Intent intent = new Intent(tripDetailsScreen.getContext(), GoService.class);
                        Context requireContext = tripDetailsScreen.getContext();
                        GoServiceCallback serviceCallback = new GoServiceCallback(tripDetailsScreen);
                        requireContext.bindService(intent, new BoundServiceConnection(serviceCallback, requireContext), 1);
                        View view = tripDetailsScreen.getView();
                        if (view != null) {
                            // The maximum elevation together with bringChildToFront puts the
                            // screen's view above its siblings, both in drawing order and in the
                            // parent's child list.
                            view.setElevation(Float.MAX_VALUE);
                            parent = view.getParent();
                            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                            if (viewGroup != null) {
                                viewGroup.bringChildToFront(view);
                            }
                        }
                    }
                    if (deviceRequirements.getSendCompassHeadingChanges()) {
                        Context context = tripDetailsScreen.getContext();
                        // If compass changes are wanted but there is no context, nothing is
                        // started and any existing client keeps running.
                        if (context != null) {
                            // The previous client, if any, is stopped before the new client
                            // requests updates, and orientationClient already points at the new
                            // one by then.
                            MultiRoleHolder2 previousClient = tripDetailsScreen.orientationClient;
                            MultiRoleHolder2 orientationClient = MultiRoleHolder2.defaultFactory.create(context);
                            tripDetailsScreen.orientationClient = orientationClient;
                            ExecutorService newSingleThreadExecutor = orientationExecutor;
                            if (previousClient != null) {
                                previousClient.stopOrientationUpdates();
                            }
                            ((LinkedHashMap) orientationClient.primary).put(TripDetailsScreen.class, tripDetailsScreen);
                            DeviceOrientationRequest deviceOrientationRequest = new DeviceOrientationRequest(20000L, false);
                            // The screen itself receives the updates on the shared executor, and
                            // success and failure listeners are attached to the returned task.
                            Task task = ((zzcl) orientationClient.secondary).requestOrientationUpdates(deviceOrientationRequest, newSingleThreadExecutor, tripDetailsScreen);
                            OrientationResultHandler resultHandler = new OrientationResultHandler((byte) 15);
                            task.addOnSuccessListener(new SharedCallbacks(resultHandler, (byte) 12)).addOnFailureListener(new SharedCallbacks((byte) 13));
                            break;
                        }
                    } else {
                        // Without compass changes, a running client is stopped but stays in
                        // orientationClient, where it will be stopped again before any
                        // replacement.
                        MultiRoleHolder2 existingClient = tripDetailsScreen.orientationClient;
                        if (existingClient != null) {
                            existingClient.stopOrientationUpdates();
                            break;
                        }
                    }
                }
                break;
            case 4:
                PlacemarkViewModel placemarkViewModel = (PlacemarkViewModel) obj;
                if (placemarkViewModel != null) {
                    // The lazily held renderer gets fresh weak references to the current context
                    // and map before each render. The map reference holds null when there is no
                    // map view, and only the emitted placemark is rendered.
                    PlacemarkRenderer renderer = (PlacemarkRenderer) tripDetailsScreen.placemarkRenderer.getValue();
                    Context context2 = tripDetailsScreen.getContext();
                    BaseMapView baseMapView4 = tripDetailsScreen.mapView;
                    Object mapObject = baseMapView4 != null ? baseMapView4.getGoogleMap() : null;
                    renderer.getClass();
                    renderer.contextRef = new WeakReference(context2);
                    renderer.mapRef = new WeakReference(mapObject);
                    ((PlacemarkRenderer) tripDetailsScreen.placemarkRenderer.getValue()).render(new PlacemarkViewModel[]{placemarkViewModel});
                    break;
                }
                break;
            default:
                // The stored mapContent, the map mode and the placemarks are refreshed first.
                // currentMapViewModel is set to the new model only at the end, after the
                // comparisons below.
                MapContent mapContent = (MapContent) obj;
                if (mapContent != null) {
                    tripDetailsScreen.mapContent = mapContent;
                    tripDetailsScreen.applyMapMode(tripDetailsScreen.mapMode);
                    tripDetailsScreen.placemarks = mapContent.getPlacemarks();
                    // When the debug action equals the MAP_ONLY value, placemarks are stored but
                    // not shown.
                    if (!ObjectUtils.areEqual(TransitActivity.NO_OP_INSTANCE.getDebugAction(), "com.calvalio.droid.debug.MAP_ONLY")) {
                        BaseMapView baseMapView5 = tripDetailsScreen.mapView;
                        if (baseMapView5 != null) {
                            baseMapView5.showPlacemarks(tripDetailsScreen.placemarks);
                        }
                    }
                    // The model must be non-null, because its style is read without a check.
                    MapViewModel mapViewModel = mapContent.getMapViewModel();
                    MapViewModel mapViewModel2 = tripDetailsScreen.currentMapViewModel;
                    // The whole model is applied on the first emission, or when its style differs
                    // from the current model's style.
                    if (mapViewModel2 == null || mapViewModel2.style != mapViewModel.style) {
                        tripDetailsScreen.applyMapViewModel(mapViewModel);
                    }
                    // The current model is read again after applyMapViewModel, which may have
                    // changed it. Colors are applied with their opacity whenever they differ, and
                    // a null current model counts as null colors. Example: the same style with new
                    // colors skips applyMapViewModel but still calls applyColors.
                    MapViewModel mapViewModel3 = tripDetailsScreen.currentMapViewModel;
                    if (!ObjectUtils.areEqual(mapViewModel3 != null ? mapViewModel3.colors : null, mapViewModel.colors)) {
                        BaseMapView baseMapView6 = tripDetailsScreen.mapView;
                        if (baseMapView6 != null) {
                            baseMapView6.applyColors(mapViewModel.colors, new Float(mapViewModel.colorOpacity));
                        }
                    }
                    BaseMapView baseMapView7 = tripDetailsScreen.mapView;
                    if (baseMapView7 != null) {
                        // The user-location layer follows the model's hidesUserLocation flag on
                        // every emission.
                        baseMapView7.setLocationEnabled(!mapViewModel.hidesUserLocation);
                    }
                    tripDetailsScreen.currentMapViewModel = mapViewModel;
                    break;
                }
                break;
        }
        return unit;
    }
}
