// Stands in for the native methods of com.calvalio.droid.trip_summary_details.service.TripSummaryDetailsBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the trip summary details module. A Robolectric
// shadow, registered in robolectric.properties. Its context is a past trip: a GO ride that ended (the handle
// ShadowTransitRide gave it). The summary's map holds the stops where the rider got on and off, in the route's colour,
// and its address section names them. The map asks for no path to be projected here.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.ComponentRelativeWidth;
import sydeto.java.src.ComponentType;
import sydeto.java.src.LetterCase;
import sydeto.java.src.MapContent;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.TripHistoryMapSummaryStatsRow;
import sydeto.java.src.TripHistorySummaryAddressSection;
import sydeto.java.src.TripHistorySummaryMapComponent;
import sydeto.java.src.TripSummaryDetails;

@Implements(className = "com.calvalio.droid.trip_summary_details.service.TripSummaryDetailsBusinessService", isInAndroidSdk = false)
public class ShadowTripSummaryDetailsBusinessService {
    /** Each protocol's past trip; a protocol whose context is no ended ride has none and gets no model. */
    static final Map<Long, SampleNetwork.TripPlan> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        SampleNetwork.TripPlan plan = ShadowTransitRide.endedPlans.get(viperContext);
        if (plan != null) {
            protocols.put(handle, plan);
        }
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Object> callback) {
        SampleNetwork.TripPlan plan = protocols.get(protocol);
        if (plan == null) {
            return;
        }
        Colors routeColors = new Colors(0xFF000000 | Integer.parseInt(plan.route.color, 16));
        Colors textColors = new Colors(0xFF000000 | Integer.parseInt(plan.route.textColor, 16));
        ArrayList<PlacemarkViewModel> placemarks = new ArrayList<>();
        placemarks.add(stopPlacemark(plan.from, routeColors));
        placemarks.add(stopPlacemark(plan.to, routeColors));
        ImageViewModel stopImage = new ImageViewModel(ImageViewModel.ImageType.SYMBOL.ordinal(), "", routeColors);
        TripHistorySummaryAddressSection addresses = new TripHistorySummaryAddressSection(label(plan.from.name, textColors),
                label(plan.to.name, textColors), stopImage, stopImage, routeColors, textColors);
        MapContent map = new MapContent(new MapViewModel(0, 0, 0, routeColors, 1f, 1f, false), null, placemarks);
        callback.onResponse(new TripSummaryDetails(new TripHistorySummaryMapComponent("trip-summary-" + protocol,
                ComponentType.TripHistorySummaryMap, ComponentRelativeWidth.FullWidth, null, false, true, 0, null, map,
                new TripHistoryMapSummaryStatsRow(routeColors), null, addresses, null)));
    }

    private static SmartLabel label(String text, Colors color) {
        return new SmartLabel(color, TransitTextStyle.values()[0], LetterCase.Default, new SmartString(text));
    }

    private static PlacemarkViewModel stopPlacemark(SampleNetwork.Stop stop, Colors color) {
        return new PlacemarkViewModel(0L, "stop-" + stop.id, PlacemarkViewModel.PlacemarkViewModelType.Stop.ordinal(), stop.name,
                null, stop.name, stop.lat, stop.lon, 0.0, null, color, 0, 0, null, stop.id, null, null, false, false, null, null, null);
    }

    @Implementation
    protected void addMapViewProjectionObserver(long protocol, CppValueCallback<MapViewProjectionRequest> callback) {
    }

    @Implementation
    protected void refreshMapViewProjection(long protocol) {
    }

    @Implementation
    protected void mapViewProjectedPathPolylinesDidChange(long protocol, String mapViewProjectionResultsJson) {
    }
}
