/*
 * Turns a stations response into JSON and back, keeping two arrays under the keys stations and
 * lines. Parsing hands each array to the shared helper with its element class to build a typed
 * list, and writing passes the model's lists back through the same helper under the same keys.
 */
package com.belsavik.justride.sdk.converters.brand_data;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.brand_data.Line;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.models.brand_data.StationsResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the stations data to and from JSON: its stations and its lines, either of which may be
 * absent.
 */
public class StationsResponseConverter extends BaseConverter<StationsResponse> {

    private final JsonConverterUtils jsonConverterUtils;

    public StationsResponseConverter(final JsonConverterUtils jsonConverterUtils) {
        super(StationsResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public StationsResponse convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Arrays are read in constructor order, stations first and then lines. The three-argument
        // getJSONArray is used here, so no default list is passed, unlike the four-argument form
        // used by other converters.
        return new StationsResponse(
                jsonConverterUtils.getJSONArray(jsonObject, "stations", StationInternal.class),
                jsonConverterUtils.getJSONArray(jsonObject, "lines", Line.class));
    }

    @Override
    public JSONObject convertModelToJSONObject(final StationsResponse model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Output keys match the keys that parsing reads, so an object written here reads back
        // under the same names.
        jsonConverterUtils.putJSONArray(jsonObject, "stations", model.getStations());
        jsonConverterUtils.putJSONArray(jsonObject, "lines", model.getLines());
        return jsonObject;
    }
}
