/*
 * Loads a route's service alerts from native code and records when alerts were last synced, in
 * milliseconds, for callers to read after a fetch. Static helpers convert push subscription state
 * between native ints and NearbyRoute.AlertSubscriptionType ordinals. They also subscribe or
 * unsubscribe a route for push with a listener, and ask native code to refresh a route's alerts,
 * reporting back through AlertListener.
 */
package com.calvalio.droid.loader;

import android.content.Context;

import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.ServiceAlert;

import java.util.Date;

public class ServiceAlertLoader extends BaseLoader<ServiceAlert[]> {
    private NearbyRoute route;
    /**
     * Stays -1 until a fetch sets it. It keeps its earlier value when the first alert has a null
     * sync date.
     */
    private long lastSyncTime = -1;

    public ServiceAlertLoader(Context context, NearbyRoute route) {
        super(context);

        this.route = route;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public ServiceAlert[] fetchAlerts() {
        TransitLib.getInstance(getContext());

        ServiceAlert[] alerts = getAlerts(route.get_ref());
        // With no alerts to read a date from, the time comes from a separate native value in
        // seconds. For example, 1700 becomes 1700000 ms, computed in long arithmetic.
        if (alerts == null || alerts.length == 0) {
            // The sync time is reported in seconds
            lastSyncTime = 1000 * getAlertsSyncAt();
        } else {
            // Only the first alert's date is read.
            Date syncedAt = alerts[0].getSyncedAt();
            if (syncedAt != null) {
                lastSyncTime = syncedAt.getTime();
            }
        }
        return alerts;
    }

    private native ServiceAlert[] getAlerts(long rid);
    private native long getAlertsSyncAt();
    public static native void transitionServiceAlerts(String query, String endpointName, int count);
    public static native String getCurrentSelectedHours();
    public static native void markGlobalAlertsAsRead();
    public static native int getColorForSeverity(int severity);

    public static NearbyRoute.AlertSubscriptionType getSubscriptionType(NearbyRoute route) {
        int alertSubscribed = subscriptionTypeForRouteSubscribedForPush(route.get_ref());
        // The native int is used directly as an index into values(), so it must be within the
        // enum's range or an ArrayIndexOutOfBoundsException is thrown. Because subscribeForPush
        // sends ordinal() the other way, both directions hold only while the enum order matches
        // the native numbering.
        return NearbyRoute.AlertSubscriptionType.values()[alertSubscribed];
    }
    public static boolean subscribeForPush(String deviceId, String query, NearbyRoute route, NearbyRoute.AlertSubscriptionType alertSubscriptionType, TransitLib.SubscriptionListener subscriptionListener) {
        return subscribeRouteForPush(deviceId, query, route.get_ref(), alertSubscriptionType.ordinal(), subscriptionListener);
    }
    public static boolean unsubscribeFromPush(NearbyRoute route, TransitLib.SubscriptionListener subscriptionListener) {
        return unsubscribeRouteForPush(route.get_ref(), subscriptionListener);
    }

    public interface AlertListener {
        void onAlertUpdated();
    }

    private static native int subscriptionTypeForRouteSubscribedForPush(long ref);
    private static native boolean subscribeRouteForPush(String deviceId, String query, long routeRef, int alertSubscriptionType, TransitLib.SubscriptionListener subscriptionListener);
    private static native boolean unsubscribeRouteForPush(long routeRef, TransitLib.SubscriptionListener subscriptionListener);
    private static native void updateAlerts(long routeRef, AlertListener listener, boolean forcePost);
    public static void refreshAlerts(NearbyRoute route, AlertListener listener, boolean forcePost) {
        updateAlerts(route.get_ref(), listener, forcePost);
    }

    @Override
    public ServiceAlert[] loadInBackground() {
        return fetchAlerts();
    }
}
