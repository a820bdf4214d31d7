// Stands in for the native methods of com.calvalio.droid.widget.eta_widget.service.InstantETAWidgetBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the instant ETA an instant-ETA widget shows,
// how long the trip from the engine's last location to the widget's saved place takes from the engine's time,
// planned on the sample network by public transit (the other travel modes have no network here). A Robolectric
// shadow, registered in robolectric.properties.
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
     * travel mode; a mode other than public transit, or a place no route reaches, gives a message and no ETA.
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
        SampleNetwork.TripPlan plan = travelModeTypeOrdinal == TravelMode.TravelModeType.PUBLIC_TRANSIT.ordinal()
                ? Engine.plan(Engine.latitude, Engine.longitude, place.optDouble("lat"), place.optDouble("lng"))
                : null;
        if (plan == null) {
            callback.onResponse(new InstantETAWidget(InstantETAWidget.InstantETAResultType.FOUND.ordinal(), name, text,
                    name, background, deepLink, new ImageViewModel[0], icon, "No trip to " + name, new TravelMode[0]));
            return;
        }
        long atPlace = plan.arrival + (long) (plan.walkFromStopMeters / SampleNetwork.WALK_SPEED);
        String eta = Math.max(0, (atPlace - Engine.nowSec() + 59) / 60) + " min";
        Colors routeColor = new Colors(Color.parseColor("#" + plan.route.color));
        TravelMode transit = new TravelMode(TravelMode.TravelModeType.PUBLIC_TRANSIT.ordinal(),
                new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), "travel-mode-public-transit"), eta, deepLink, text, routeColor,
                eta + " by public transit");
        ServiceNameOverlay route = new ServiceNameOverlay(plan.route.shortName, null, null, null);
        callback.onResponse(new FoundInstantETAWidget(eta, InstantETAWidget.InstantETAResultType.FOUND.ordinal(), name,
                text, new SmartString(eta + " to " + name + ", route " + plan.route.shortName + " from "
                + plan.from.name + " at " + Engine.format(plan.departure).substring(11, 16)), background, deepLink,
                new FloatingImage[0], icon, null, new TravelMode[]{transit}, new FloatingImage(null, null, null, 0),
                new ServiceNameOverlay[]{route}));
    }
}
