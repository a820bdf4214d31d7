/*
 * Converts a create-autoload request between JSON and CreateAutoloadRequest using org.json alone;
 * both numbers are required when reading.
 */
package com.belsavik.justride.sdk.converters.storedvalue;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.internal.models.storedvalue.CreateAutoloadRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the request that creates an autoload: the balance threshold and the amount topped up.
 */
public class CreateAutoloadRequestConverter extends BaseConverter<CreateAutoloadRequest> {

    private static final String KEY_THRESHOLD = "threshold";
    private static final String KEY_AMOUNT = "amount";

    public CreateAutoloadRequestConverter() {
        super(CreateAutoloadRequest.class);
    }

    @Override
    public CreateAutoloadRequest convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // getLong throws JSONException if either key is missing or not numeric. Threshold is
        // passed first and amount second; both are read as longs, so swapping them would still
        // compile.
        return new CreateAutoloadRequest(jsonObject.getLong(KEY_THRESHOLD), jsonObject.getLong(KEY_AMOUNT));
    }

    @Override
    public JSONObject convertModelToJSONObject(final CreateAutoloadRequest request) throws JSONException {
        return new JSONObject().put(KEY_THRESHOLD, request.getThreshold()).put(KEY_AMOUNT, request.getAmount());
    }
}
