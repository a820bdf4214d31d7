package com.calvalio.droid.shared.view_model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitAppWidgetProvider;
import com.calvalio.droid.shared.model.ErrorType;
import com.calvalio.droid.shared.model.cpp.NearbyResult;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.widget.service.NearbyRouteBusinessService;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * The classic widget's data (WidgetService shows it): the routes near the device's last location,
 * whether they are loading, the error instead of them, the route a double tap opens, and the signal
 * that the service should stop.
 */
public class WidgetViewModel extends AndroidViewModel {
    /** Two taps on one route within this many milliseconds open it in the app. */
    private static final long DOUBLE_TAP_MILLIS = 500;

    /** A route to open in the app, in one of its directions. */
    public static final class RouteClick {
        private final int routeId;
        private final int directionId;

        public RouteClick(int routeId, int directionId) {
            this.routeId = routeId;
            this.directionId = directionId;
        }

        public int getRouteId() {
            return routeId;
        }

        public int getDirectionId() {
            return directionId;
        }
    }

    /** An error to show instead of the routes; messageId is the text of a MESSAGE error. */
    public static final class ErrorEvent {
        private final ErrorType errorType;
        private final int messageId;

        public ErrorEvent(ErrorType errorType, int messageId) {
            this.errorType = errorType;
            this.messageId = messageId;
        }

        public ErrorType getErrorType() {
            return errorType;
        }

        public int getMessageId() {
            return messageId;
        }
    }

    private final MutableLiveData<NearbyService[]> services = new MutableLiveData<>();
    private final MutableLiveData<Unit> stopEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<RouteClick> routeClick = new MutableLiveData<>();
    private final MutableLiveData<ErrorEvent> error = new MutableLiveData<>();
    private final NearbyRouteBusinessService businessService = new NearbyRouteBusinessService();
    private Disposable request;
    /** The direction the user chose for each route (by its id); reloads keep it. */
    private final java.util.Map<Integer, Integer> chosenDirections = new java.util.HashMap<>();
    private int lastTappedRouteId = -1;
    private long lastTapTime;

    public WidgetViewModel(Application application) {
        super(application);
    }

    public LiveData<NearbyService[]> getServices() {
        return services;
    }

    public LiveData<Unit> getStopEvent() {
        return stopEvent;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<RouteClick> getRouteClick() {
        return routeClick;
    }

    public LiveData<ErrorEvent> getError() {
        return error;
    }

    /**
     * Finds the routes near the device's last location. With no widget placed there is nothing to
     * show and the service is told to stop; with no location the widgets say they are locating.
     */
    public void load(Context context) {
        if (TransitAppWidgetProvider.hasNoWidgets(context)) {
            stopEvent.setValue(Unit.INSTANCE);
            return;
        }
        loading.setValue(true);
        LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        findRoutes(location);
                    } else {
                        showError(new ErrorEvent(ErrorType.MESSAGE, R.string.locating));
                    }
                })
                .addOnFailureListener(e -> showError(new ErrorEvent(ErrorType.MESSAGE, R.string.locating)));
    }

    public void refresh() {
        load(getApplication());
    }

    /**
     * A tap on a route's cell (TRANSIT_APPWIDGET_CLICK, with the route's id and the direction to
     * show) shows that direction; a second tap on it within half a second opens the route. The reset
     * action (the notification's dismiss) stops the service; any other action reloads.
     */
    public void handleIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if ("TRANSIT_APPWIDGET_CLICK".equals(action)) {
            int routeId = intent.getIntExtra("id", -1);
            int position = intent.getIntExtra("position", 0);
            NearbyService[] shown = services.getValue();
            NearbyRoute route = findRoute(shown, routeId);
            if (route == null) {
                refresh();
                return;
            }
            long now = System.currentTimeMillis();
            if (routeId == lastTappedRouteId && now - lastTapTime < DOUBLE_TAP_MILLIS) {
                routeClick.setValue(new RouteClick(routeId, route.getCurrentDirectionIndex()));
            }
            lastTappedRouteId = routeId;
            lastTapTime = now;
            if (position < route.getDirections().length) {
                route.setCurrentDirectionIndex(position);
                chosenDirections.put(routeId, position);
            }
            services.setValue(shown);
        } else if ("TRANSIT_APPWIDGET_RESET".equals(action)) {
            stopEvent.setValue(Unit.INSTANCE);
        } else {
            refresh();
        }
    }

    private static NearbyRoute findRoute(NearbyService[] shown, int routeId) {
        if (shown == null) {
            return null;
        }
        for (NearbyService service : shown) {
            if (service instanceof NearbyRoute && ((NearbyRoute) service).getGlobalRouteID() == routeId) {
                return (NearbyRoute) service;
            }
        }
        return null;
    }

    private void findRoutes(Location location) {
        if (request != null) {
            request.dispose();
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        request = Observable.<NearbyResult>create(emitter -> NearbyRouteBusinessService.findRoutes(businessService, latLng, emitter))
                .take(1)
                .subscribe(result -> {
                    loading.setValue(false);
                    if (result.getError() != null) {
                        error.setValue(new ErrorEvent(result.getError(), 0));
                    } else {
                        for (NearbyService service : result.getServices()) {
                            Integer chosen = service instanceof NearbyRoute ? chosenDirections.get(((NearbyRoute) service).getGlobalRouteID()) : null;
                            if (chosen != null && chosen < ((NearbyRoute) service).getDirections().length) {
                                ((NearbyRoute) service).setCurrentDirectionIndex(chosen);
                            }
                        }
                        services.setValue(result.getServices());
                    }
                    NearbyRouteBusinessService.releaseResult(businessService, result);
                }, e -> showError(new ErrorEvent(ErrorType.UNKNOWN_ERROR, 0)));
    }

    private void showError(ErrorEvent event) {
        loading.setValue(false);
        error.setValue(event);
    }

    @Override
    protected void onCleared() {
        if (request != null) {
            request.dispose();
        }
    }
}
