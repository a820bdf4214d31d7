/*
 * Collects sharing-system statistics for a session in two JSON arrays: per-placemark tap counters
 * and a log of actions. hitSharing updates the counters, sharingReservation and
 * recordSharingAction append actions, and updateJSONRepresentation places both arrays into a sync
 * payload. The arrays are written as strings and rebuilt on deserialization, so they survive Java
 * serialization.
 */
package com.calvalio.droid.shared.model.stats;

import com.crashlytics.android.Crashlytics;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Session implements Serializable {
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    private static final long serialVersionUID = 1L;
    /**
     * Transient because JSONArray is not Serializable, so writeObject and readObject carry these
     * two arrays as JSON strings instead.
     */
    private transient JSONArray sharingActions;
    private transient JSONArray sharingHits;

    public Session() {
        sharingActions = new JSONArray();
        sharingHits = new JSONArray();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Actions are written before hits, and readObject must read them in that same order.
        out.writeObject(sharingActions.toString());
        out.writeObject(sharingHits.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        try {
            sharingActions = new JSONArray((String) in.readObject());
            sharingHits = new JSONArray((String) in.readObject());
        } catch (JSONException e) {
            // Malformed JSON in the stream is reported as an IOException so it fits the
            // serialization contract.
            throw new IOException(e.getMessage());
        }
    }

    public void hitSharing(MapLayerPlacemark placemark, MapLayer systemLayer) {
        if (placemark == null) return;

        JSONObject hit = null;

        // Linear scan by element_id, and if duplicates existed, the last match would win.
        for (int jdx = 0; jdx < sharingHits.length(); jdx++) {
            final JSONObject jsonObject = sharingHits.optJSONObject(jdx);
            if (jsonObject != null && jsonObject.optString("element_id").equals(placemark.getId())) {
                hit = jsonObject;
            }
        }

        try {
            if (hit == null) {
                hit = new JSONObject();
                hit.put("element_id", placemark.getId());
                if (systemLayer != null) {
                    hit.put("system_id", systemLayer.getIdentifier().getId());
                }
                sharingHits.put(hit);
            }
            // optInt yields 0 for a missing tap_count, so a new entry reaches 1 on its first hit.
            hit.put("tap_count", hit.optInt("tap_count") + 1);
        } catch (JSONException e) {
            e.getMessage();
            Crashlytics.logException(e);
        }
    }

    public void recordSharingAction(JSONObject action) {
        sharingActions.put(action);
    }

    public void sharingReservation(MapLayer mapLayer, MapLayerPlacemark placemark, String action, JSONObject params) {
        // Timestamps use the US locale with a numeric zone offset so the output does not vary with
        // the device locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US);

        final JSONObject jsonObject = new JSONObject();
        try {
            if (mapLayer != null) {
                jsonObject.put("map_layer_id", mapLayer.getIdentifier().getId());
                jsonObject.put("type", mapLayer.getName());
            }
            // Location fields are added only when the placemark has an id.
            if (placemark != null && placemark.getId() != null) {
                jsonObject.put(LATITUDE, placemark.getLatitude());
                jsonObject.put(LONGITUDE, placemark.getLongitude());
                jsonObject.put("placemark_id", placemark.getId());
            }
            jsonObject.put("action", action);
            jsonObject.put("timestamp", formatter.format(new Date()));
            if (params != null) {
                jsonObject.put("extra", params);
            }
        } catch (JSONException e) {
            e.getMessage();
            Crashlytics.logException(e);
        }

        // Runs even after a JSONException, so a partly filled action is still recorded.
        recordSharingAction(jsonObject);
    }

    public JSONObject updateJSONRepresentation(JSONObject statsSyncJSON) {
        // A null payload is returned unchanged, and JSON failures are logged with the payload
        // returned as far as it was filled.
        if (statsSyncJSON != null) {
            try {
                statsSyncJSON.put("sharing_system_actions", sharingActions);
                statsSyncJSON.put("sharing_system_hits", sharingHits);
            } catch (JSONException e) {
                Crashlytics.logException(e);
            }
        }
        return statsSyncJSON;
    }
}
