package com.calvalio.droid.shared.model.stats;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.util.AnalyticUtility;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stats of the map layers (sharing systems): each action on a layer, and on one of its placemarks,
 * goes to the analytics with the layer as its source. It also counts the app's resumes.
 */
public final class StatsManager {
    private static StatsManager instance;
    /** How many times an activity resumed, and the uptime of the last resume. */
    public static int resumeCount;
    public static long lastResumeTime;

    private final Context context;

    private StatsManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized StatsManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatsManager(context);
        }
        return instance;
    }

    public static void recordResume(Activity activity) {
        resumeCount++;
        lastResumeTime = SystemClock.elapsedRealtime();
    }

    /** An action on a layer, with the placemark it was taken on when there is one. */
    public void trackAction(MapLayer layer, MapLayerPlacemark placemark, String action, String label, JSONObject params) {
        JSONObject properties = new JSONObject();
        try {
            if (params != null) {
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    properties.put(key, params.get(key));
                }
            }
            if (placemark != null) {
                properties.put("placemark", placemark.getId());
            }
        } catch (JSONException ignored) {
        }
        String source = layer != null ? layer.getIdentifier().getServiceId() : null;
        AnalyticUtility.getInstance(context).logEvent(source, action, label, properties);
    }

    /**
     * A tap on a layer's placemark on the map: the placemark goes to the analytics with its
     * sharing system as the source.
     */
    public void trackPlacemark(MapLayerPlacemark placemark) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("placemark", placemark.getId());
        } catch (JSONException ignored) {
        }
        String source = placemark.getSystemIdentifier() != null ? placemark.getSystemIdentifier().getServiceId() : null;
        AnalyticUtility.getInstance(context).logEvent(source, "tapped-placemark", placemark.getName(), properties);
    }

    /**
     * A nearby service shown to the user outside the app (a nearby widget's cell): the route goes to
     * the analytics by its id. The event's name is not in the tree; "viewed-service" is ours.
     */
    public void recordView(NearbyService service) {
        JSONObject properties = new JSONObject();
        try {
            if (service instanceof NearbyRoute) {
                properties.put("route", ((NearbyRoute) service).getGlobalRouteID());
            }
        } catch (JSONException ignored) {
        }
        AnalyticUtility.getInstance(context).logEvent((String) null, "viewed-service", null, properties);
    }
}
