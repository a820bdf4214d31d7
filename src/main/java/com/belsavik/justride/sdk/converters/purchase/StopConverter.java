/*
 * Converts a stop between its JSON form and the Stop model using three string fields: id,
 * externalId and zoneId. Each field is read with the plain getString helper rather than an OrFail
 * variant, and is written back with putString under the same key it was read from.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.Stop;

import org.json.JSONException;
import org.json.JSONObject;

public class StopConverter extends BaseConverter<Stop> {

    private static final String KEY_ID = "id";
    private static final String KEY_EXTERNAL_ID = "externalId";
    private static final String KEY_ZONE_ID = "zoneId";

    private final JsonConverterUtils jsonConverterUtils;

    public StopConverter(final JsonConverterUtils jsonConverterUtils) {
        super(Stop.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public Stop convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // All three arguments are strings, so their order of id, externalId and zoneId must match
        // the Stop constructor exactly. A swap would compile and silently exchange the values.
        return new Stop(
            jsonConverterUtils.getString(jsonObject, KEY_ID),
            jsonConverterUtils.getString(jsonObject, KEY_EXTERNAL_ID),
            jsonConverterUtils.getString(jsonObject, KEY_ZONE_ID)
        );
    }

    @Override
    public JSONObject convertModelToJSONObject(final Stop stop) throws JSONException {
        // Each getter's value goes back under the key it came from, which keeps reading and
        // writing symmetric for these three fields.
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_ID, stop.getId());
        jsonConverterUtils.putString(jsonObject, KEY_EXTERNAL_ID, stop.getExternalId());
        jsonConverterUtils.putString(jsonObject, KEY_ZONE_ID, stop.getZoneId());
        return jsonObject;
    }
}
