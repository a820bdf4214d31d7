// Stands in for the native method of com.calvalio.droid.shared.model.cpp.NearbyRoute that
// transitBgtfs (the app's C++ core, not in the tree) implements: the route the engine handed out
// under a reference, the route's colours, and the pin the user puts on a route (kept in the engine's
// settings, so the routes it hands out later are pinned too). A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.calvalio.droid.shared.model.cpp.NearbyRoute", isInAndroidSdk = false)
public class ShadowNearbyRoute {
    @RealObject
    private NearbyRoute self;

    /** The route kept under the reference (Engine.natives); null for a reference that names no route. */
    @Implementation
    protected static NearbyRoute fromCppRef(long ref) {
        Object route = Engine.natives.get(ref);
        return route instanceof NearbyRoute ? (NearbyRoute) route : null;
    }

    @Implementation
    protected void setPinned(long ref, boolean pinned) {
        Engine.settings.put("pinned.route." + self.getGlobalRouteID(), String.valueOf(pinned));
    }

    /** Whether the user pinned the sample network's route (id). */
    static boolean pinned(int routeId) {
        return Boolean.parseBoolean(Engine.settings.get("pinned.route." + routeId));
    }

    /** The sample network has one colour per route, so every colour pair of the theme is the route's own. */
    @Implementation
    protected Colors getTheme(long ref, int colorPair) {
        return self.getBackgroundColor();
    }
}
