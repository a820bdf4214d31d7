/*
 * Turns JSON text into models and models back into text, handing each JSONObject to the registry
 * in JsonConverterUtils, which picks the converter by class.
 */
package com.belsavik.justride.sdk.converters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts models to and from JSON text through the converters registered on its
 * {@link JsonConverterUtils}.
 */
public class JsonConverter {

    private final JsonConverterUtils jsonConverterUtils;

    public JsonConverter(final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    public JsonConverterUtils getJsonConverterUtils() {
        return jsonConverterUtils;
    }

    /**
     * Null or empty text converts to null.
     */
    public <T> T convert(final String json, final Class<T> modelClass) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Malformed text, or text whose top level is not an object, such as an array, throws
        // JSONException here before any converter runs.
        return jsonConverterUtils.fromJSONObject(new JSONObject(json), modelClass);
    }

    public <T> T convertNonNull(final String json, final Class<T> modelClass) throws JSONException {
        final T model = convert(json, modelClass);
        // Null comes both from null or empty text and from a converter that returns null; the
        // message carries the raw text.
        if (model == null) {
            throw new JSONException("No " + modelClass.getSimpleName() + " in: " + json);
        }
        return model;
    }

    public <T> String convert(final T model) throws JSONException {
        // The converter is looked up by the model's runtime class, so a null model throws
        // NullPointerException.
        return jsonConverterUtils.toJSONObject(model).toString();
    }
}
