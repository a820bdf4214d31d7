// Stands in for the native methods of com.calvalio.droid.alert.service.ServiceAlertsBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the service alerts module made from a viper
// context or a route. The sample network carries no alerts, so the model has no pages; no push notification
// option or action sheet is asked for, and a tapped alert's action is only kept. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppTwoValueCallback;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.ServiceAlerts;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsPage;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.alert.service.ServiceAlertsBusinessService", isInAndroidSdk = false)
public class ShadowServiceAlertsBusinessService {
    static final Set<Long> protocols = ConcurrentHashMap.newKeySet();
    /** The last action the user performed in each module; the sample network has no alert for it to act on. */
    public static final Map<Long, UserAction> lastActions = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        protocols.add(handle);
        return handle;
    }

    @Implementation
    protected long createProtocolFromNearbyRoute(long nearbyRouteRef, int[] stableStopIds) {
        return createProtocolWithContext(0);
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
        lastActions.remove(protocol);
    }

    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        lastActions.put(protocol, action);
    }

    /** The alerts of the sample network: none, on a white screen with black text. */
    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<ServiceAlerts> callback) {
        callback.onResponse(new ServiceAlerts(new ServiceAlertsPage[0], 0, new Colors(0xFFFFFFFF), new Colors(0xFF000000)));
    }

    @Implementation
    protected void addPushNotificationOptionObserver(long protocol, CppTwoValueCallback<NearbyRoute, String> callback) {
    }

    @Implementation
    protected void addPresentActionSheetObserver(long protocol, CppValueCallback<Long> callback) {
    }
}
