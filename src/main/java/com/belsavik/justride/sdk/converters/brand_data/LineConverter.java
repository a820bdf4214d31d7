/*
 * Converts a transit line, building the model through Line.Builder on read and writing each field
 * through the shared helpers. Only the id is required; the station list, sub-brand and both flags
 * are optional in both directions.
 */
package com.belsavik.justride.sdk.converters.brand_data;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.brand_data.Line;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a line of the stations data to and from JSON: its id, name, the ids of its stations, its
 * sub-brand and its flags (false when absent).
 */
public class LineConverter extends BaseConverter<Line> {

    private final JsonConverterUtils jsonConverterUtils;

    public LineConverter(final JsonConverterUtils jsonConverterUtils) {
        super(Line.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public Line convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The id throws JSONException when absent, JSON null or not numeric, and the name may be
        // null. Station ids take the Integer branch of getJSONArray, so 7.0 reads as 7, and an
        // absent list passes null to setStations. The flags pass null to their setters when
        // absent.
        return new Line.Builder(jsonConverterUtils.getIntegerOrFail(jsonObject, "id"), jsonConverterUtils.getString(jsonObject, "name"))
                .setStations(jsonConverterUtils.getJSONArray(jsonObject, "stations", Integer.class))
                .setSubBrand(jsonConverterUtils.getString(jsonObject, "subBrand"))
                .setIgnoreForReachability(jsonConverterUtils.getBoolean(jsonObject, "ignoreForReachability"))
                .setVirtualLine(jsonConverterUtils.getBoolean(jsonObject, "virtualLine"))
                .build();
    }

    @Override
    public JSONObject convertModelToJSONObject(final Line model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putInteger(jsonObject, "id", model.getId());
        jsonConverterUtils.putString(jsonObject, "name", model.getName());
        // Station ids are numbers, so putJSONArray writes them as they are without a converter; a
        // null list leaves the key out.
        jsonConverterUtils.putJSONArray(jsonObject, "stations", model.getStations());
        jsonConverterUtils.putString(jsonObject, "subBrand", model.getSubBrand());
        jsonConverterUtils.putBoolean(jsonObject, "ignoreForReachability", model.isIgnoreForReachability());
        jsonConverterUtils.putBoolean(jsonObject, "virtualLine", model.isVirtualLine());
        return jsonObject;
    }
}
