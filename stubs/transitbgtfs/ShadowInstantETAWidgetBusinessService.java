// Stands in for the native methods of com.calvalio.droid.widget.eta_widget.service.InstantETAWidgetBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the instant ETA an instant-ETA widget shows,
// how long the trip from the engine's last location to the widget's saved place takes from the engine's time,
// planned on the sample network: by public transit, on foot or by bike (the straight distance at the walking or
// cycling speed), or by its bikeshare system (a walk to a dock, a ride, a walk on); the network has no scooters and
// no ride-hail. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import android.graphics.Color;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.widget.FoundInstantETAWidget;
import com.calvalio.droid.shared.model.cpp.widget.InstantETAWidget;
import com.calvalio.droid.shared.model.cpp.widget.ServiceNameOverlay;
import com.calvalio.droid.shared.model.cpp.widget.TravelMode;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.FloatingImage;

@Implements(className = "com.calvalio.droid.widget.eta_widget.service.InstantETAWidgetBusinessService", isInAndroidSdk = false)
public class ShadowInstantETAWidgetBusinessService {

    @Implementation
    protected long createInstantETAWidgetLoaderRef(String directoryPath) {
        return Engine.newHandle();
    }

    /**
     * Answers with the result for the place (the placemark's JSON; "null" when the widget's place is no longer a
     * favorite): no location before the engine has one, a missing favorite without a place, else the trip by the
     * travel mode; a scooter or ride-hail, or a trip the network cannot make, gives a message and no ETA.
     */
    @Implementation
    protected void loadInstantETA(long loaderRef, String placemarkString, int travelModeTypeOrdinal, String widgetId,
                                  int widgetSizeOrdinal, CppValueCallback<InstantETAWidget> callback) throws JSONException {
        Colors text = new Colors(Color.WHITE);
        Colors background = new Colors(Color.BLACK);
        ImageViewModel icon = new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), "star");
        if (placemarkString == null || placemarkString.equals("null")) {
            callback.onResponse(new InstantETAWidget(InstantETAWidget.InstantETAResultType.MISSING_FAVORITE.ordinal(),
                    "Saved place removed", text, "Saved place removed", background, "", new ImageViewModel[0], icon,
                    "Choose another saved place", new TravelMode[0]));
            return;
        }
        JSONObject place = new JSONObject(placemarkString);
        String name = place.optString("favorite_name", "");
        if (name.isEmpty()) {
            name = place.optString("name", "");
        }
        String deepLink = "directions?to=" + android.net.Uri.encode(name);
        if (!Engine.hasLocation()) {
            callback.onResponse(new InstantETAWidget(InstantETAWidget.InstantETAResultType.NO_LOCATION.ordinal(), name,
                    text, name, background, deepLink, new ImageViewModel[0], icon, "Location unavailable", new TravelMode[0]));
            return;
        }
        double toLat = place.optDouble("lat");
        double toLon = place.optDouble("lng");
        double meters = SampleNetwork.distance(Engine.latitude, Engine.longitude, toLat, toLon);
        TravelMode.TravelModeType mode = TravelMode.TravelModeType.values()[travelModeTypeOrdinal];
        // How long the trip takes from the engine's time (none while negative), how it goes, and its colour.
        long seconds = -1;
        String by = null;
        String how = null;
        Colors modeColor = background;
        ServiceNameOverlay[] overlays = new ServiceNameOverlay[0];
        switch (mode) {
            case PUBLIC_TRANSIT:
                SampleNetwork.TripPlan plan = Engine.plan(Engine.latitude, Engine.longitude, toLat, toLon);
                if (plan != null) {
                    seconds = plan.arrival + (long) (plan.walkFromStopMeters / SampleNetwork.WALK_SPEED) - Engine.nowSec();
                    by = "by public transit";
                    how = ", route " + plan.route.shortName + " from " + plan.from.name + " at "
                            + Engine.format(plan.departure).substring(11, 16);
                    modeColor = new Colors(Color.parseColor("#" + plan.route.color));
                    overlays = new ServiceNameOverlay[]{new ServiceNameOverlay(plan.route.shortName, null, null, null)};
                }
                break;
            case WALKING:
                seconds = (long) (meters / SampleNetwork.WALK_SPEED);
                by = "on foot";
                how = " on foot";
                break;
            case BIKE:
                seconds = (long) (meters / SampleNetwork.BIKE_SPEED);
                by = "by bike";
                how = " by bike";
                break;
            case BIKESHARE:
                // The nearest dock within a walk that has a bike, then the dock of its system nearest the place with a free dock.
                Object[] pick = Engine.network().stationsNear(Engine.latitude, Engine.longitude, Engine.WALK_RADIUS).stream()
                        .filter(near -> ((SampleNetwork.Station) near[1]).bikes > 0).findFirst().orElse(null);
                Object[] drop = pick == null ? null : Engine.network().stationsNear(toLat, toLon, Engine.WALK_RADIUS).stream()
                        .filter(near -> near[0] == pick[0] && ((SampleNetwork.Station) near[1]).docks > 0).findFirst().orElse(null);
                if (drop != null && drop[1] != pick[1]) {
                    SampleNetwork.SharingSystem system = (SampleNetwork.SharingSystem) pick[0];
                    SampleNetwork.Station from = (SampleNetwork.Station) pick[1];
                    SampleNetwork.Station to = (SampleNetwork.Station) drop[1];
                    seconds = (long) ((SampleNetwork.distance(Engine.latitude, Engine.longitude, from.lat, from.lon)
                            + SampleNetwork.distance(to.lat, to.lon, toLat, toLon)) / SampleNetwork.WALK_SPEED
                            + SampleNetwork.distance(from.lat, from.lon, to.lat, to.lon) / SampleNetwork.BIKE_SPEED);
                    by = "by bikeshare";
                    how = " by " + system.name + " from " + from.name + " to " + to.name;
                    modeColor = new Colors(Color.parseColor("#" + system.color));
                }
                break;
            default:
                // Scooters and ride-hail: the sample network has neither.
                break;
        }
        if (seconds < 0) {
            callback.onResponse(new InstantETAWidget(InstantETAWidget.InstantETAResultType.FOUND.ordinal(), name, text,
                    name, background, deepLink, new ImageViewModel[0], icon, "No trip to " + name, new TravelMode[0]));
            return;
        }
        String eta = (seconds + 59) / 60 + " min";
        TravelMode travel = new TravelMode(mode.ordinal(), new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(),
                "travel-mode-" + mode.name().toLowerCase(java.util.Locale.ROOT).replace('_', '-')), eta, deepLink, text,
                modeColor, eta + " " + by);
        callback.onResponse(new FoundInstantETAWidget(eta, InstantETAWidget.InstantETAResultType.FOUND.ordinal(), name,
                text, new SmartString(eta + " to " + name + how), background, deepLink, new FloatingImage[0], icon, null,
                new TravelMode[]{travel}, new FloatingImage(null, null, null, 0), overlays));
    }
}
