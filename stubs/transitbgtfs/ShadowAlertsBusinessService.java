// Stands in for the subscription natives of com.calvalio.droid.alert.service.AlertsBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the alert subscription the user chose for
// an item (a route of a feed, or a sharing system), kept in the engine's settings; an item never chosen has
// none (NEVER). A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.alert.service.AlertsBusinessService", isInAndroidSdk = false)
public class ShadowAlertsBusinessService {
    private static String key(String itemType, String pkId, String skId) {
        return "alert_subscription/" + itemType + "/" + pkId + "/" + skId;
    }

    /** The AlertSubscriptionType ordinal chosen for the item. */
    @Implementation
    protected static int subscriptionTypeForSubscription(String itemType, String pkId, String skId) {
        String type = Engine.settings.get(key(itemType, pkId, skId));
        return type != null ? Integer.parseInt(type) : NearbyRoute.AlertSubscriptionType.NEVER.ordinal();
    }

    @Implementation
    protected static boolean updateSubscription(String packageName, String token, String itemType, String pkId, String skId,
            int subscriptionType, TransitLib.SubscriptionSource source) {
        Engine.settings.put(key(itemType, pkId, skId), Integer.toString(subscriptionType));
        return true;
    }
}
