/*
 * Converts the autoload list reply by handing its one array key to JsonConverterUtils. The helper
 * maps each element using the AutoloadInternal class passed to it.
 */
package com.belsavik.justride.sdk.converters.storedvalue;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the list of an account's autoloads.
 */
public class GetAutoloadsResponseConverter extends BaseConverter<GetAutoloadsResponse> {

    private static final String KEY_AUTOLOADS = "autoloads";

    private final JsonConverterUtils jsonConverterUtils;

    public GetAutoloadsResponseConverter(final JsonConverterUtils jsonConverterUtils) {
        super(GetAutoloadsResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public GetAutoloadsResponse convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The element class passed here must match what the writer puts in the array, or a written
        // list would not read back.
        return new GetAutoloadsResponse(jsonConverterUtils.getJSONArray(jsonObject, KEY_AUTOLOADS, AutoloadInternal.class));
    }

    @Override
    public JSONObject convertModelToJSONObject(final GetAutoloadsResponse response) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The list is written under the same key the reader expects.
        jsonConverterUtils.putJSONArray(jsonObject, KEY_AUTOLOADS, response.getAutoloads());
        return jsonObject;
    }
}
