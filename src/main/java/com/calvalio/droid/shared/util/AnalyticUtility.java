/*
 * Event calls of every shape funnel into logEvent(String, String, String, JSONObject) or the
 * client overload: int ids are turned into text by resolve, items are wrapped into properties by
 * describe, and extra keys are added with putQuietly. The two property-building logEvent methods
 * first copy the shared userProperties, then the event's own properties, into a new object. One
 * instance is kept statically and built on the application context, so every caller shares the
 * same user properties. A value JSONObject rejects is logged as a warning and left out, so an
 * event is never dropped for a bad property.
 */
package com.calvalio.droid.shared.util;

import android.content.Context;
import android.util.Log;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import unnamed.AnalyticsClient;

/**
 * The app's analytics front: every screen reports its events here by string resource ids (a source such as the
 * screen or flow, and the event) with optional properties. Analytics in this build go to the log (tag "Analytics");
 * nothing is sent.
 */
public final class AnalyticUtility {
    /**
     * The same tag marks event lines and warnings about rejected properties.
     */
    private static final String TAG = "Analytics";
    /**
     * The resource whose text logTypedEvent uses as the key for its type value.
     */
    private static final int R_TYPE = com.calvalio.droid.R.string.stats_property_type;
    /**
     * Set once in getInstance under the class lock and never cleared.
     */
    private static AnalyticUtility instance;

    private final Context context;
    /**
     * Merged before each event's own properties, so an event key overrides a user key of the same
     * name: user {"city":"A"} with event {"city":"B"} logs "B".
     */
    private JSONObject userProperties = new JSONObject();

    public enum RideArgType {
        STOP_RIDE
    }

    private AnalyticUtility(Context context) {
        this.context = context;
    }

    /**
     * The lock keeps two first callers from building two instances; the context passed on any
     * later call is ignored.
     */
    public static synchronized AnalyticUtility getInstance(Context context) {
        if (instance == null) {
            // The application context is kept when there is one, so the singleton does not hold on
            // to the calling activity.
            Context app = context.getApplicationContext();
            instance = new AnalyticUtility(app != null ? app : context);
        }
        return instance;
    }

    public static AnalyticUtility from(Context context) {
        return getInstance(context);
    }

    /** The screen's name for analytics: its class name, or "" when there is no screen. */
    public static String getScreenName(Fragment screen) {
        return screen == null ? "" : screen.getClass().getSimpleName();
    }

    /**
     * Source id 0 resolves to "", so the line starts "[] "; the ride controller goes in as its
     * toString text.
     */
    public static void logRideEvent(Context context, int eventId, boolean headsetConnected, Object rideController) {
        AnalyticUtility analytics = getInstance(context);
        JSONObject properties = new JSONObject();
        analytics.putQuietly(properties, "headset_connected", headsetConnected);
        analytics.putQuietly(properties, "ride", rideController == null ? null : String.valueOf(rideController));
        analytics.logEvent(0, eventId, properties);
    }

    // ---- names and properties ----

    /** The text of a stats string resource; 0 stands for none and gives "". */
    public String resolve(int resId) {
        // Any id other than 0 must name an existing string, or getString throws.
        return resId == 0 ? "" : context.getString(resId);
    }

    public String getPropertyName(int resId) {
        return resolve(resId);
    }

    public String describeScreen(int resId) {
        return resolve(resId);
    }

    /** Properties of an item an event is about: itself when it already is properties, else its description. */
    public JSONObject describe(Object item) {
        // The same object comes back, so callers that add keys afterwards, such as
        // getTripPlanProperties, write into the object that was passed in.
        if (item instanceof JSONObject) {
            return (JSONObject) item;
        }
        JSONObject properties = new JSONObject();
        // A null item gives empty properties.
        if (item != null) {
            putQuietly(properties, "item", String.valueOf(item));
        }
        return properties;
    }

    public JSONObject describeRoute(Object route) {
        return describe(route);
    }

    public JSONObject getServiceProperties(Object service) {
        return describe(service);
    }

    public JSONObject serviceProperties(Object service) {
        return describe(service);
    }

    public JSONObject getProperties(Object service) {
        return describe(service);
    }

    public JSONObject getProductProperties(Object product) {
        return describe(product);
    }

    public JSONObject getLayerProperties(Object layerIdentifier) {
        JSONObject properties = new JSONObject();
        // org.json removes a key put with null, so a null layer leaves the object empty.
        putQuietly(properties, "layer", layerIdentifier == null ? null : String.valueOf(layerIdentifier));
        return properties;
    }

    public JSONObject getTripPlanProperties(Object tripPlan, int index, boolean similar) {
        // For plan index 2 of a similar plan this adds "index":2 and "similar":true to the plan's
        // properties.
        JSONObject properties = describe(tripPlan);
        putQuietly(properties, "index", index);
        putQuietly(properties, "similar", similar);
        return properties;
    }

    public JSONObject buildTripPlanProperties(Object tripPlan, int index, boolean similar) {
        return getTripPlanProperties(tripPlan, index, similar);
    }

    /** The properties of a ride event, built from the ride's view model. */
    public JSONObject buildRideJson(Object rideViewModel, boolean hasHeadphones, int readingDelta, RideArgType type) {
        JSONObject properties = describe(rideViewModel);
        putQuietly(properties, "headphones", hasHeadphones);
        putQuietly(properties, "reading_delta", readingDelta);
        // The type must not be null, as name() is called on it.
        putQuietly(properties, "type", type.name());
        return properties;
    }

    /** Replaces the user properties sent with every event; null clears them. */
    public void refreshUserProperties(JSONObject properties) {
        // The object is kept by reference, so later changes to it show up in later events.
        userProperties = properties != null ? properties : new JSONObject();
    }

    /** The analytics client events can be sent through; there is one, whatever the index. */
    public AnalyticsClient getClient(int index) {
        // The index is not read.
        return AnalyticsClient.getInstance();
    }

    // ---- events ----

    /** An event sent straight through a client, with the user properties. */
    public void logEvent(AnalyticsClient client, String event, String label, JSONObject properties) {
        JSONObject all = new JSONObject();
        merge(all, userProperties);
        merge(all, properties);
        // Event "tap" with label "Pay" is sent as "tap (Pay)"; an empty or null label sends the
        // event name alone.
        client.logEvent(label == null || label.isEmpty() ? event : event + " (" + label + ")", all);
    }

    /** Every event comes here: written to the log with its source, label and properties. */
    public void logEvent(String source, String event, String label, JSONObject properties) {
        JSONObject all = new JSONObject();
        merge(all, userProperties);
        merge(all, properties);
        // Source "Home", event "open", no label and properties {"a":1} give "[Home] open {"a":1}";
        // empty properties add nothing.
        Log.i(TAG, "[" + (source == null ? "" : source) + "] " + event
                + (label == null || label.isEmpty() ? "" : " (" + label + ")")
                + (all.length() == 0 ? "" : " " + all));
    }

    public void logEvent(String source, int eventId, String label, JSONObject properties) {
        logEvent(source, resolve(eventId), label, properties);
    }

    public void logEvent(int sourceId, int eventId, String label, JSONObject properties) {
        logEvent(resolve(sourceId), resolve(eventId), label, properties);
    }

    public void logEvent(int sourceId, int eventId, JSONObject properties) {
        logEvent(sourceId, eventId, null, properties);
    }

    public void logEvent(int sourceId, int eventId, Object item) {
        logEvent(sourceId, eventId, null, describe(item));
    }

    public void logEvent(int sourceId, int eventId) {
        logEvent(sourceId, eventId, null, null);
    }

    public void logEvent(String event) {
        // The empty source makes the line start "[] ".
        logEvent("", event, null, null);
    }

    /** Runs an analytics action with this utility. */
    public void logEvent(Consumer<AnalyticUtility> action) {
        // The action runs at once on the calling thread; execute does the same.
        action.accept(this);
    }

    public void execute(Consumer<AnalyticUtility> action) {
        action.accept(this);
    }

    public void logRawEvent(String event) {
        logEvent(event);
    }

    public void logEventWithItem(int sourceId, int eventId, Object item) {
        logEvent(sourceId, eventId, item);
    }

    public void logEventWithProperties(int sourceId, int eventId, JSONObject properties) {
        logEvent(sourceId, eventId, properties);
    }

    public void logTypedEvent(int sourceId, int eventId, int typeId) {
        JSONObject properties = new JSONObject();
        // The key is the text of R_TYPE and the value the text of typeId; typeId 0 gives "".
        putQuietly(properties, resolve(R_TYPE), resolve(typeId));
        logEvent(sourceId, eventId, properties);
    }

    public void trackEvent(String event) {
        logEvent(event);
    }

    public void trackEvent(int sourceId, int eventId) {
        logEvent(sourceId, eventId);
    }

    public void trackEvent(int sourceId, int eventId, JSONObject properties) {
        logEvent(sourceId, eventId, properties);
    }

    public void trackEvent(int sourceId, int eventId, Object item) {
        logEvent(sourceId, eventId, item);
    }

    public void trackEvent(int sourceId, int eventId, String label, JSONObject properties) {
        logEvent(sourceId, eventId, label, properties);
    }

    /** A view's attach event, tracked under its name; no site shows a use of the context, permissions or source. */
    public void trackEvent(Context context, unnamed.PermissionHelper2 permissions, com.calvalio.droid.shared.model.cpp.AnalyticsSource source, unnamed.ViewAttachEvent event) {
        // Only the event's name is tracked.
        trackEvent(event.name);
    }

    public void trackSimpleEvent(int sourceId, int eventId) {
        logEvent(sourceId, eventId);
    }

    public void sendEvent(int sourceId, int eventId) {
        logEvent(sourceId, eventId);
    }

    public void track(int sourceId, int eventId, JSONObject properties) {
        logEvent(sourceId, eventId, properties);
    }

    public void trackView(int sourceId, int viewId) {
        logEvent(sourceId, viewId);
    }

    public void logAction(JSONObject properties, String screen, int actionId) {
        // The screen string is used as the source as it is, with no resource lookup.
        logEvent(screen, actionId, null, properties);
    }

    public void trackLaunch(Fragment topScreen, int originId, String type, int from, String url) {
        JSONObject properties = new JSONObject();
        putQuietly(properties, "screen", getScreenName(topScreen));
        putQuietly(properties, "type", type);
        putQuietly(properties, "from", from);
        putQuietly(properties, "url", url);
        // The source is the fixed text "launch"; a null screen gives "screen":"", and a null type
        // or url leaves that key out.
        logEvent("launch", resolve(originId), null, properties);
    }

    public void trackPromptToSignIn(int sourceId, int eventId, String service) {
        // The service name becomes the event's label.
        logEvent(sourceId, eventId, service, null);
    }

    public void trackSignIn(int sourceId, int eventId, int serviceId, String service, String provider) {
        JSONObject properties = new JSONObject();
        putQuietly(properties, "service_id", serviceId);
        putQuietly(properties, "provider", provider);
        logEvent(sourceId, eventId, service, properties);
    }

    public void trackRideshareEvent(int rideId, int eventId) {
        JSONObject properties = new JSONObject();
        putQuietly(properties, "ride_id", rideId);
        // Source 0 logs as "[]".
        logEvent(0, eventId, properties);
    }

    public void logUnlockCode(Object code, Object stopId, Object routeId, String result, int attemptCount) {
        JSONObject properties = new JSONObject();
        putQuietly(properties, "code", code == null ? null : String.valueOf(code));
        putQuietly(properties, "stop_id", stopId == null ? null : String.valueOf(stopId));
        putQuietly(properties, "route_id", routeId == null ? null : String.valueOf(routeId));
        putQuietly(properties, "attempts", attemptCount);
        // The result text itself is the event name, not a resource id.
        logEvent("unlock_code", result, null, properties);
    }

    public void logPermissionResult(boolean isSuccess, int callPosition, Integer actionStat) {
        JSONObject properties = new JSONObject();
        putQuietly(properties, "granted", isSuccess);
        putQuietly(properties, "position", callPosition);
        // A null action id gives an empty event name.
        logEvent("permission", actionStat == null ? "" : resolve(actionStat), null, properties);
    }

    public void logFavoriteSaved(int sourceId, Object placemark, boolean saved) {
        JSONObject properties = describe(placemark);
        putQuietly(properties, "saved", saved);
        // The event name is fixed; only the source comes from a resource.
        logEvent(resolve(sourceId), "favorite_saved", null, properties);
    }

    // ---- services, layers and placemarks ----

    public void trackServiceEvent(int sourceId, int eventId, Object service) {
        logEvent(sourceId, eventId, service);
    }

    public void logServiceEvent(int sourceId, int eventId, Object layer) {
        logEvent(sourceId, eventId, layer);
    }

    public void logServiceAction(int sourceId, int actionId, Object layer) {
        logEvent(sourceId, actionId, layer);
    }

    public void trackServiceAction(int sourceId, int actionId, Object layer) {
        logEvent(sourceId, actionId, layer);
    }

    public void trackServiceAction(Object service, int sourceId, int actionId) {
        logEvent(sourceId, actionId, service);
    }

    public void trackService(int sourceId, int eventId, Object layer) {
        logEvent(sourceId, eventId, layer);
    }

    public void trackService(Object service, int sourceId, int eventId) {
        logEvent(sourceId, eventId, service);
    }

    public void trackLayerEvent(Context context, int eventId, Object layer) {
        // Source 0 logs as "[]".
        logEvent(0, eventId, layer);
    }

    public void logPlacemarkState(Object layer, Object placemark, int sourceId, String state, int index) {
        JSONObject properties = describe(placemark);
        putQuietly(properties, "layer", layer == null ? null : String.valueOf(layer));
        putQuietly(properties, "index", index);
        // The state text is the event name as given.
        logEvent(resolve(sourceId), state, null, properties);
    }

    public void trackPlacemarkState(Object layer, Object placemark, int sourceId, String state, int index) {
        logPlacemarkState(layer, placemark, sourceId, state, index);
    }

    public void logPlacemarkAction(Object layer, Object placemark, int sourceId, String action, int index) {
        // The action is logged in the state's place, in the same line shape.
        logPlacemarkState(layer, placemark, sourceId, action, index);
    }

    public void logAlertChoice(Object service, int choiceId, Number value) {
        JSONObject properties = describe(service);
        // A null value leaves the "value" key out.
        putQuietly(properties, "value", value);
        logEvent(0, choiceId, properties);
    }

    public void logAlertChoiceWithText(Object service, int choiceId, String text) {
        JSONObject properties = describe(service);
        putQuietly(properties, "value", text);
        logEvent(0, choiceId, properties);
    }

    public void logAlertSubscription(Object service, int eventId, Number value) {
        logAlertChoice(service, eventId, value);
    }

    public void logAlertSubscriptionWithLabel(Object service, int eventId, String label) {
        logAlertChoiceWithText(service, eventId, label);
    }

    // ---- helpers ----

    private void putQuietly(JSONObject properties, String key, Object value) {
        try {
            // put throws for a null key or a NaN or infinite number; the warning is logged and the
            // event goes on without that key.
            properties.put(key, value);
        } catch (JSONException e) {
            Log.w(TAG, "property " + key, e);
        }
    }

    private void merge(JSONObject into, JSONObject from) {
        // Null properties add nothing.
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A key already in into is overwritten, which is why userProperties are merged first.
            putQuietly(into, key, from.opt(key));
        }
    }
}
