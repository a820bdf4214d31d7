/*
 * Converts an API error body to and from JSON carrying a single errorCode string.
 */
package com.belsavik.justride.sdk.converters.network;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.network.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the body of an error response from the backend; its error code may be absent.
 */
public class ApiErrorConverter extends BaseConverter<ApiError> {

    /**
     * A single constant keeps the read key and the write key identical, so an error written here
     * parses back under the same name.
     */
    private static final String KEY_ERROR_CODE = "errorCode";

    private final JsonConverterUtils jsonConverterUtils;

    public ApiErrorConverter(final JsonConverterUtils jsonConverterUtils) {
        super(ApiError.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public ApiError convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Reads with the plain getString helper rather than an OrFail variant, so whatever the
        // helper returns for a missing errorCode becomes the model's code.
        return new ApiError(jsonConverterUtils.getString(jsonObject, KEY_ERROR_CODE));
    }

    @Override
    public JSONObject convertModelToJSONObject(final ApiError apiError) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_ERROR_CODE, apiError.getErrorCode());
        return jsonObject;
    }
}
