// Stands in for the native methods of com.calvalio.droid.nearby.service.NearbyBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the Nearby module's protocol, the
// page and service the user looks at, the map region the user moved to and the region the map
// centers on. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.MapRegion;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.nearby.service.NearbyBusinessService", isInAndroidSdk = false)
public class ShadowNearbyBusinessService {
    /** Meters to a degree of latitude. */
    private static final double METERS_PER_DEGREE = 111320;

    /** One Nearby module's state in the engine. */
    static final class Protocol {
        final List<CppValueCallback<MapRegion>> centerObservers = new ArrayList<>();
        /** The page each service cell shows, by service index. */
        final Map<Integer, String> selectedPages = new ConcurrentHashMap<>();
        int pageIndex;
        int servicesIndex;
        /** True between the start and the end of a user's gesture on the map. */
        boolean gestureInProgress;
        /** Where the user left the map after a gesture (NaN before any), and its zoom. */
        double mapLatitude = Double.NaN;
        double mapLongitude = Double.NaN;
        double mapZoom = Double.NaN;
    }

    static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, new Protocol());
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    /** The page (by index and id) that the service cell at index shows. */
    @Implementation
    protected void selectPage(long protocol, int index, String pageId) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.selectedPages.put(index, pageId);
        }
    }

    @Implementation
    protected void setVisibleServicesIndex(long protocol, int pageIndex, int servicesIndex) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.pageIndex = pageIndex;
            state.servicesIndex = servicesIndex;
        }
    }

    @Implementation
    protected void userGestureStarted(long protocol) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.gestureInProgress = true;
        }
    }

    @Implementation
    protected void userGestureEnded(long protocol, double latitude, double longitude, double zoom) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.gestureInProgress = false;
            state.mapLatitude = latitude;
            state.mapLongitude = longitude;
            state.mapZoom = zoom;
        }
    }

    /**
     * The map centers on the area of the nearby routes (NEARBY_RADIUS around the reported
     * location): at once when a location is known, and again on each location the app reports
     * while no gesture of the user is under way.
     */
    @Implementation
    protected void addCenterMapRegionObserver(long protocol, CppValueCallback<MapRegion> callback) {
        Protocol state = protocols.get(protocol);
        if (state == null) {
            return;
        }
        state.centerObservers.add(callback);
        if (Engine.hasLocation()) {
            callback.onResponse(nearbyRegion(Engine.latitude, Engine.longitude, false));
        }
    }

    /** Called by the TransitLib stand-in when the app reports a location. */
    static void locationChanged(double latitude, double longitude) {
        for (Protocol state : protocols.values()) {
            if (!state.gestureInProgress) {
                for (CppValueCallback<MapRegion> callback : new ArrayList<>(state.centerObservers)) {
                    callback.onResponse(nearbyRegion(latitude, longitude, true));
                }
            }
        }
    }

    private static MapRegion nearbyRegion(double latitude, double longitude, boolean animate) {
        double dLat = Engine.NEARBY_RADIUS / METERS_PER_DEGREE;
        double dLon = dLat / Math.cos(Math.toRadians(latitude));
        LatLngBounds bounds = new LatLngBounds(new LatLng(latitude - dLat, longitude - dLon), new LatLng(latitude + dLat, longitude + dLon));
        return new MapRegion(bounds, animate, null);
    }
}
