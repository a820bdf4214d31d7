package nearbydata;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.ErrorType;
import com.calvalio.droid.shared.model.cpp.NearbyResult;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.widget.nearby_widget.provider.NearbyAppWidgetProvider;
import com.calvalio.droid.widget.service.NearbyRouteBusinessService;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * The nearby widget's data, which NearbyWidgetService draws: the routes near the device's last
 * location (data); the text that stands instead of them when there are none or no location (line,
 * a string resource); whether a lookup runs (furthestServiceData); and the signal that no nearby
 * widget is left, so the service stops (closestServiceData). The tree names the four fields only;
 * what each carries is worked out from the service's listeners.
 */
public final class NearbyDataStore {
    public final StoreValue<NearbyService[]> data = new StoreValue<>();
    public final StoreValue<Integer> line = new StoreValue<>();
    public final StoreValue<Boolean> furthestServiceData = new StoreValue<>();
    public final StoreValue<Unit> closestServiceData = new StoreValue<>();

    private final Application application;
    private final NearbyRouteBusinessService businessService = new NearbyRouteBusinessService();
    /** The direction a tap chose for each route (by its id); reloads keep it. */
    private final Map<Integer, Integer> chosenDirections = new HashMap<>();
    private Disposable request;

    public NearbyDataStore(Application application) {
        this.application = application;
    }

    /**
     * Looks up the routes near the device's last location. With no nearby widget placed the service
     * is told to stop; with no location the widgets say they are locating.
     */
    public void start(Context context) {
        if (NearbyAppWidgetProvider.isWidgetListEmpty(context)) {
            closestServiceData.setValue(Unit.INSTANCE);
            return;
        }
        furthestServiceData.setValue(true);
        LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        findRoutes(location);
                    } else {
                        showLine(R.string.locating);
                    }
                })
                .addOnFailureListener(e -> showLine(R.string.locating));
    }

    /**
     * Shows the route's direction at position (a tap on its cell chooses it) and keeps the choice
     * for the next lookups; a route no longer shown makes a new lookup.
     */
    public void select(int routeId, int position) {
        NearbyService[] shown = data.getValue();
        if (shown != null) {
            for (NearbyService service : shown) {
                if (service instanceof NearbyRoute && ((NearbyRoute) service).getGlobalRouteID() == routeId
                        && position < ((NearbyRoute) service).getDirections().length) {
                    ((NearbyRoute) service).setCurrentDirectionIndex(position);
                    chosenDirections.put(routeId, position);
                    data.setValue(shown);
                    return;
                }
            }
        }
        start(application);
    }

    /** Stops the lookup that is running, if any. */
    public void stop() {
        if (request != null) {
            request.dispose();
        }
    }

    private void findRoutes(Location location) {
        stop();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        request = Observable.<NearbyResult>create(emitter -> NearbyRouteBusinessService.findRoutes(businessService, latLng, emitter))
                .take(1)
                .subscribe(result -> {
                    furthestServiceData.setValue(false);
                    if (result.getError() != null) {
                        line.setValue(result.getError().getTitleId());
                    } else {
                        for (NearbyService service : result.getServices()) {
                            Integer chosen = service instanceof NearbyRoute ? chosenDirections.get(((NearbyRoute) service).getGlobalRouteID()) : null;
                            if (chosen != null && chosen < ((NearbyRoute) service).getDirections().length) {
                                ((NearbyRoute) service).setCurrentDirectionIndex(chosen);
                            }
                        }
                        data.setValue(result.getServices());
                    }
                    NearbyRouteBusinessService.releaseResult(businessService, result);
                }, e -> showLine(ErrorType.UNKNOWN_ERROR.getTitleId()));
    }

    private void showLine(int textId) {
        furthestServiceData.setValue(false);
        line.setValue(textId);
    }
}
