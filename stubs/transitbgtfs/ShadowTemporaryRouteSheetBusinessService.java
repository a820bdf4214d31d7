// Stands in for the native methods of com.calvalio.droid.temporary_route_sheet.service.TemporaryRouteSheetBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the sheet telling of a temporary route, made
// from the context the router was given for it (newContext: a route of the sample network). Its model: the route's
// icon, the route as title, and as body the service of each direction (headsign, first and last trip, frequency).
// A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.LetterCase;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.TemporaryRouteSheet;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.temporary_route_sheet.service.TemporaryRouteSheetBusinessService", isInAndroidSdk = false)
public class ShadowTemporaryRouteSheetBusinessService {
    private static final Map<Long, SampleNetwork.Route> contexts = new ConcurrentHashMap<>();
    private static final Map<Long, SampleNetwork.Route> protocols = new ConcurrentHashMap<>();

    /** A context for the sheet of the route, as the engine makes one before it routes to the sheet. */
    public static long newContext(int routeId) {
        long handle = Engine.newHandle();
        contexts.put(handle, Engine.network().route(routeId));
        return handle;
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        SampleNetwork.Route route = contexts.get(viperContext);
        if (route != null) {
            protocols.put(handle, route);
        }
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<TemporaryRouteSheet> callback) {
        SampleNetwork.Route route = protocols.get(protocol);
        if (route != null) {
            callback.onResponse(sheet(route));
        }
    }

    static TemporaryRouteSheet sheet(SampleNetwork.Route route) {
        Colors color = ShadowScheduleBusinessService.routeColor(route);
        Colors black = new Colors(0xFF000000);
        List<String> directions = new ArrayList<>();
        for (SampleNetwork.Pattern pattern : route.patterns) {
            directions.add("To " + pattern.headsign + ": " + pattern.first + " to " + pattern.last + ", every " + pattern.every + " min");
        }
        List<ImageViewModel> images = new ArrayList<>();
        images.add(new ImageViewModel(ImageViewModel.ImageType.SYMBOL.ordinal(), "", color));
        TransitTextStyle style = TransitTextStyle.values()[0];
        return new TemporaryRouteSheet(new BackgroundStyle(new Colors(0xFFFFFFFF), BackgroundEffect.Flat_Flat), images,
                new SmartLabel(black, style, LetterCase.Default, new SmartString(route.shortName + " " + route.longName)),
                new SmartLabel(black, style, LetterCase.Default, new SmartString(String.join("\n", directions))));
    }
}
