// Stands in for the native methods of com.calvalio.droid.choose_on_map.service.ChooseOnMapBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: choosing a point on the map for a search. The chooser
// starts for the search context it is resolved with (resolveStartTime), at the engine's last location (none: the
// network's first stop); its model is the place under the pin, named after the nearest stop within walking distance
// ("Near <stop>", else its coordinates), on a plain map. A camera come to rest elsewhere moves the place there. A
// Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.choose_on_map.ChooseOnMapModel;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.choose_on_map.service.ChooseOnMapBusinessService", isInAndroidSdk = false)
public class ShadowChooseOnMapBusinessService {
    /** The engine's one chooser: the search context it is for (0: none started) and the point under the pin. */
    static long searchContext;
    static double latitude;
    static double longitude;
    static final List<CppValueCallback<ChooseOnMapModel>> observers = new ArrayList<>();

    /** The chooser starts for the search context, at the engine's last location; the engine's time is when. */
    @Implementation
    protected long resolveStartTime(long context) {
        searchContext = context;
        SampleNetwork.Stop first = Engine.network().stops[0];
        latitude = Engine.hasLocation() ? Engine.latitude : first.lat;
        longitude = Engine.hasLocation() ? Engine.longitude : first.lon;
        send();
        return Engine.nowSec();
    }

    @Implementation
    protected void addChooseOnMapObserver(CppValueCallback<ChooseOnMapModel> callback) {
        observers.add(callback);
        if (searchContext != 0) {
            callback.onResponse(model());
        }
    }

    /** The map came to rest: the place is the point under the pin, when it moved. */
    @Implementation
    protected void cameraIdle(double latitude, double longitude) {
        if (searchContext != 0 && SampleNetwork.distance(latitude, longitude, ShadowChooseOnMapBusinessService.latitude,
                ShadowChooseOnMapBusinessService.longitude) > 1) {
            ShadowChooseOnMapBusinessService.latitude = latitude;
            ShadowChooseOnMapBusinessService.longitude = longitude;
            send();
        }
    }

    private static void send() {
        ChooseOnMapModel model = model();
        for (CppValueCallback<ChooseOnMapModel> callback : new ArrayList<>(observers)) {
            callback.onResponse(model);
        }
    }

    private static ChooseOnMapModel model() {
        SampleNetwork.Stop nearest = null;
        for (SampleNetwork.Stop stop : Engine.network().stops) {
            double distance = SampleNetwork.distance(latitude, longitude, stop.lat, stop.lon);
            if (distance <= Engine.WALK_RADIUS
                    && (nearest == null || distance < SampleNetwork.distance(latitude, longitude, nearest.lat, nearest.lon))) {
                nearest = stop;
            }
        }
        String name = nearest != null ? "Near " + nearest.name : String.format(Locale.ROOT, "%.5f, %.5f", latitude, longitude);
        return new ChooseOnMapModel(new Placemark(name, latitude, longitude), new MapViewModel(0, 0, 0, new Colors(0xFF000000), 0f, 0f, false));
    }
}
