// Stands in for the native methods of com.calvalio.droid.eta_details.service.ETADetailsBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the ETA details sheet of a route's direction at a
// stop, made from the context a route details ETA card's tap gave the router. Its model: the route's icon, the stop
// as title, and a row per next departure there from the engine's time (the sample network has no real-time
// data, so each is scheduled); the learn more button has no action. A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.eta_details.ETADetails;
import com.calvalio.droid.shared.model.cpp.eta_details.ETAScheduleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.ButtonType;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TextButton;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.eta_details.service.ETADetailsBusinessService", isInAndroidSdk = false)
public class ShadowETADetailsBusinessService {
    /** How many departures the sheet lists. */
    static final int DEPARTURES = 4;

    private static final Map<Long, ShadowScheduleBusinessService.Context> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        ShadowScheduleBusinessService.Context context = ShadowScheduleBusinessService.contexts.get(viperContext);
        if (context != null) {
            protocols.put(handle, context);
        }
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<ETADetails> callback) {
        ShadowScheduleBusinessService.Context context = protocols.get(protocol);
        if (context != null) {
            callback.onResponse(details(context));
        }
    }

    /** The sheet sends no page to show: no page has a URL. */
    @Implementation
    protected String getUrl(long contextRef) {
        return "";
    }

    static ETADetails details(ShadowScheduleBusinessService.Context context) {
        SampleNetwork.Route route = context.route;
        SampleNetwork.Pattern pattern = route.patterns[context.directionIndex];
        Colors color = ShadowScheduleBusinessService.routeColor(route);
        Colors black = new Colors(0xFF000000);
        List<ETAScheduleItem> items = new ArrayList<>();
        for (long departure : Engine.network().departures(pattern, context.stopId, Engine.nowSec(), DEPARTURES)) {
            String time = Engine.format(departure).substring(11, 16);
            items.add(new ETAScheduleItem(black, new SmartString(time), new SmartString(time + ", scheduled"), false,
                    new SmartString("Scheduled"), 0));
        }
        SampleNetwork.Stop stop = Engine.network().stop(context.stopId);
        TextButton learnMore = new TextButton(ButtonType.Text, null, null, null, 0f, null, null,
                new Label(color, TransitTextStyle.values()[0], LetterCase.Default, "Learn more"), null);
        return new ETADetails(new ImageViewModel(ImageViewModel.ImageType.SYMBOL.ordinal(), "", color),
                new SmartString(route.shortName + " " + pattern.headsign + " at " + stop.name), color, new Colors(0xFFFFFFFF),
                items.toArray(new ETAScheduleItem[0]), learnMore);
    }
}
