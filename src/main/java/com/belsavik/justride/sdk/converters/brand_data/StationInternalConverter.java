/*
 * Converts a station of the stations data, reusing the key constants from StationConverter for the
 * shared fields and adding its own key for external ids. Reading builds the external-id map first,
 * then passes all eleven values to the constructor in one positional call. Writing puts each field
 * through the shared helpers, skipping nulls, and then adds the map as a nested object. Only the
 * station id is required.
 */
package com.belsavik.justride.sdk.converters.brand_data;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a station of the stations data to and from JSON under the keys of {@link StationConverter},
 * with its ids in external systems as an object of system name to id. The flags read as false when
 * absent.
 */
public class StationInternalConverter extends BaseConverter<StationInternal> {

    /**
     * The other keys come from StationConverter, so renaming one there changes this JSON too.
     */
    private static final String KEY_EXTERNAL_IDS = "externalIds";

    private final JsonConverterUtils jsonConverterUtils;

    public StationInternalConverter(final JsonConverterUtils jsonConverterUtils) {
        super(StationInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public StationInternal convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The map starts empty, so a station without external ids gets an empty map, not null.
        final Map<String, String> externalIds = new HashMap<>();
        // optJSONObject gives null both when the key is absent and when its value is not an
        // object, such as a string, and both cases leave the map empty.
        final JSONObject externalIdsJson = jsonObject.optJSONObject(KEY_EXTERNAL_IDS);
        if (externalIdsJson != null) {
            for (final Iterator<String> systems = externalIdsJson.keys(); systems.hasNext(); ) {
                final String system = systems.next();
                // Each system name maps to the text of its id; iteration order does not matter,
                // since the result is a HashMap.
                externalIds.put(system, externalIdsJson.getString(system));
            }
        }
        // The arguments are positional and must follow the constructor's order. The id is
        // required, and lat and lon are BigDecimals built from the value's text. A missing, JSON
        // null or non-boolean flag becomes false through Boolean.TRUE.equals.
        return new StationInternal(
                jsonConverterUtils.getIntegerOrFail(jsonObject, StationConverter.KEY_STATION_ID),
                jsonConverterUtils.getString(jsonObject, StationConverter.KEY_NAME),
                jsonConverterUtils.getString(jsonObject, StationConverter.KEY_SHORT_NAME),
                jsonConverterUtils.getString(jsonObject, StationConverter.KEY_LONG_NAME),
                jsonConverterUtils.getString(jsonObject, StationConverter.KEY_ZONE_ID),
                jsonConverterUtils.getString(jsonObject, StationConverter.KEY_SUB_BRAND),
                jsonConverterUtils.getBigDecimal(jsonObject, StationConverter.KEY_LAT),
                jsonConverterUtils.getBigDecimal(jsonObject, StationConverter.KEY_LON),
                Boolean.TRUE.equals(jsonConverterUtils.getBoolean(jsonObject, StationConverter.KEY_HIDDEN)),
                Boolean.TRUE.equals(jsonConverterUtils.getBoolean(jsonObject, StationConverter.KEY_IMPORTANT)),
                externalIds);
    }

    @Override
    public JSONObject convertModelToJSONObject(final StationInternal model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putInteger(jsonObject, StationConverter.KEY_STATION_ID, model.getStationId());
        jsonConverterUtils.putString(jsonObject, StationConverter.KEY_NAME, model.getName());
        jsonConverterUtils.putString(jsonObject, StationConverter.KEY_SHORT_NAME, model.getShortName());
        jsonConverterUtils.putString(jsonObject, StationConverter.KEY_LONG_NAME, model.getLongName());
        jsonConverterUtils.putString(jsonObject, StationConverter.KEY_ZONE_ID, model.getZoneId());
        jsonConverterUtils.putString(jsonObject, StationConverter.KEY_SUB_BRAND, model.getSubBrand());
        // A BigDecimal is written as a JSON number, not a string; null coordinates are omitted.
        jsonConverterUtils.putBigDecimal(jsonObject, StationConverter.KEY_LAT, model.getLat());
        jsonConverterUtils.putBigDecimal(jsonObject, StationConverter.KEY_LON, model.getLon());
        jsonConverterUtils.putBoolean(jsonObject, StationConverter.KEY_HIDDEN, model.isHidden());
        jsonConverterUtils.putBoolean(jsonObject, StationConverter.KEY_IMPORTANT, model.isImportant());
        // A null map omits the key, while an empty map writes an empty object, and both read back
        // as an empty map.
        if (model.getExternalIds() != null) {
            // The JSONObject(Map) constructor copies the map's entries into a new nested object.
            jsonObject.put(KEY_EXTERNAL_IDS, new JSONObject(model.getExternalIds()));
        }
        return jsonObject;
    }
}
