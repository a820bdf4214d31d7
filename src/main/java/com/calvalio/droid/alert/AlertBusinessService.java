/*
 * Static bridge from Java UI code to native alert logic; each public method forwards to a private
 * native method. Before the call it turns Java objects into plain values: route references from
 * get_ref, enum ordinals, and ids as strings. Subscriptions are addressed by a feed type
 * ("transit" or "sharing"), a feed id and a route id, with "global" as the route id for sharing
 * systems. The native side returns subscription types as ints that index
 * AlertSubscriptionType.values().
 */
package com.calvalio.droid.alert;

import android.content.Context;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.NearbySimpleItems;
import com.calvalio.droid.shared.model.cpp.ServiceAlert;
import com.calvalio.droid.shared.util.CppReference;

public class AlertBusinessService {

    public static ServiceAlert[] getAlertsForRoute(Context context, NearbyRoute route) {
        if (context != null) {
            // The returned instance is discarded; the call is made only for its effect before the
            // native query, and is skipped when context is null.
            TransitLib.getInstance(context);
        }

        // Passes the route's native reference, so route must not be null.
        return getAlerts(route.get_ref());
    }

    public static long getAlertsSyncedAtMillis(ServiceAlert[] alerts) {
        if (alerts == null || alerts.length == 0) {
            // global sync time, converted from seconds
            return getAlertsSyncAt() * 1000L;
        } else {
            // With alerts present, only the first alert's time is used, and 0 means that alert has
            // no sync time.
            return alerts[0].getSyncedAt() != null ? alerts[0].getSyncedAt().getTime() : 0L;
        }
    }

    public static NearbyRoute.AlertSubscriptionType getSubscriptionType(NearbyService service) {
        int type;

        if (service instanceof NearbyRoute) {
            NearbyRoute route = (NearbyRoute) service;
            // Transit routes are looked up by feed id and global route id, both converted to
            // strings.
            type = subscriptionTypeForSubscription("transit", String.valueOf(route.getFeedID()), String.valueOf(route.getGlobalRouteID()));
        } else if (service instanceof NearbySimpleItems) {
            // Sharing systems are looked up by sharing system id with the fixed route id "global".
            type = subscriptionTypeForSubscription("sharing", String.valueOf(((NearbySimpleItems) service).getSharingSystemId()), "global");
        } else {
            // Any other service kind maps to whichever constant sits at ordinal 2.
            type = 2;
        }

        // A native result outside the enum's range would throw ArrayIndexOutOfBoundsException
        // here.
        return NearbyRoute.AlertSubscriptionType.values()[type];
    }

    public static void setSubscription(String lang, String theme, NearbyService service, NearbyRoute.AlertSubscriptionType type, TransitLib.SubscriptionSource callback) {
        // Uses the same feed type and id mapping as getSubscriptionType. Other service kinds are
        // ignored, and the native boolean result is dropped.
        if (service instanceof NearbyRoute) {
            NearbyRoute route = (NearbyRoute) service;
            updateSubscription(lang, theme, "transit", String.valueOf(route.getFeedID()), String.valueOf(route.getGlobalRouteID()), type.ordinal(), callback);
        } else if (service instanceof NearbySimpleItems) {
            updateSubscription(lang, theme, "sharing", String.valueOf(((NearbySimpleItems) service).getSharingSystemId()), "global", type.ordinal(), callback);
        }
    }

    public static void requestAlertUpdates(NearbyRoute route, AlertUpdateListener alertUpdateListener, boolean forceUpdate) {
        // The listener and forceUpdate flag are passed straight through with the route's native
        // reference.
        updateAlerts(route.get_ref(), alertUpdateListener, forceUpdate);
    }

    public static void markGlobalAlertsAsRead() {
        markGlobalAlertsAsReadNative();
    }

    public static int getSeverityColor(ServiceAlert.Severity severity) {
        // The enum ordinal is what crosses to native, so reordering Severity constants changes the
        // colour returned.
        return getColorForSeverity(severity.ordinal());
    }

    private static native void updateAlerts(long routeRef, AlertUpdateListener alertUpdateListener, boolean forceUpdate);

    private native static ServiceAlert[] getAlerts(long routeRef);

    private native static long getAlertsSyncAt();

    private native static boolean updateSubscription(String lang, String theme, String feedType, String feedID, String routeID, int subscriptionType, TransitLib.SubscriptionSource callback);

    private native static void markGlobalAlertsAsReadNative();

    private native static int subscriptionTypeForSubscription(String type, String feedID, String routeID);

    private native static int getColorForSeverity(int severity);

    /**
     * Listener handed to the native updateAlerts call along with the route reference.
     */
    public interface AlertUpdateListener {
        @CppReference
        void onAlertUpdated();
    }

    public static String getSelectedHours() {
        return getCurrentSelectedHours();
    }

    private static native String getCurrentSelectedHours();
}
