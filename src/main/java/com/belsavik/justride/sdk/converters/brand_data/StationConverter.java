/*
 * Converts Station models to and from org.json objects through the typed get and put helpers of
 * BaseConverter. Reading passes the station id to the Station.Builder constructor and applies
 * every other field through setters before build. Writing puts the same ten keys from the model's
 * getters. Both directions use one shared set of key constants, so a Station written here can be
 * read back under the same field names.
 */
package com.belsavik.justride.sdk.converters.brand_data;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.models.brand_data.Station;

import org.json.JSONException;
import org.json.JSONObject;

public class StationConverter extends BaseConverter<Station> {

    /**
     * Reading and writing share each key, so renaming a constant changes the JSON field name in
     * both directions at once.
     */
    static final String KEY_STATION_ID = "id";
    static final String KEY_NAME = "name";
    static final String KEY_SHORT_NAME = "shortName";
    static final String KEY_LONG_NAME = "longName";
    static final String KEY_ZONE_ID = "zoneId";
    static final String KEY_SUB_BRAND = "subBrand";
    static final String KEY_LAT = "lat";
    static final String KEY_LON = "lon";
    static final String KEY_HIDDEN = "hidden";
    static final String KEY_IMPORTANT = "important";

    /**
     * Station.class tells the base converter which model type this converter handles.
     */
    StationConverter(final JsonConverter jsonConverter) {
        super(jsonConverter, Station.class);
    }

    @Override
    protected Station convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The id is required up front by the builder, and every other field is optional through a
        // setter. How an absent key is treated depends on the BaseConverter helpers. Latitude and
        // longitude are read as BigDecimal, which keeps their decimal digits exact instead of
        // rounding them to a binary double.
        return new Station.Builder(getInteger(jsonObject, KEY_STATION_ID))
                .setName(getString(jsonObject, KEY_NAME))
                .setShortName(getString(jsonObject, KEY_SHORT_NAME))
                .setLongName(getString(jsonObject, KEY_LONG_NAME))
                .setZoneId(getString(jsonObject, KEY_ZONE_ID))
                .setSubBrand(getString(jsonObject, KEY_SUB_BRAND))
                .setLat(getBigDecimal(jsonObject, KEY_LAT))
                .setLon(getBigDecimal(jsonObject, KEY_LON))
                .setHidden(getBoolean(jsonObject, KEY_HIDDEN))
                .setImportant(getBoolean(jsonObject, KEY_IMPORTANT))
                .build();
    }

    @Override
    protected JSONObject convertModelToJSONObject(final Station model) throws JSONException {
        // Writes the fields in the same order the reader reads them, with coordinates again as
        // BigDecimal to keep their precision.
        final JSONObject jsonObject = new JSONObject();
        putInteger(jsonObject, KEY_STATION_ID, model.getStationId());
        putString(jsonObject, KEY_NAME, model.getName());
        putString(jsonObject, KEY_SHORT_NAME, model.getShortName());
        putString(jsonObject, KEY_LONG_NAME, model.getLongName());
        putString(jsonObject, KEY_ZONE_ID, model.getZoneId());
        putString(jsonObject, KEY_SUB_BRAND, model.getSubBrand());
        putBigDecimal(jsonObject, KEY_LAT, model.getLat());
        putBigDecimal(jsonObject, KEY_LON, model.getLon());
        putBoolean(jsonObject, KEY_HIDDEN, model.isHidden());
        putBoolean(jsonObject, KEY_IMPORTANT, model.isImportant());
        return jsonObject;
    }
}
