/*
 * Converts an autoload record between JSON and AutoloadInternal. The id goes through
 * JsonConverterUtils and the two numbers are read straight from the org.json object. Reading is
 * strict: the id goes through the helper's failing getter and both numbers must be present.
 */
package com.belsavik.justride.sdk.converters.storedvalue;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadInternal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps an autoload as the autoloads API gives it: its id, the balance threshold and the amount topped up.
 */
public class AutoloadInternalConverter extends BaseConverter<AutoloadInternal> {

    /**
     * These key names are shared by reading and writing, so the two directions cannot drift apart.
     */
    private static final String KEY_SVA_AUTOLOAD_ID = "svaAutoloadId";
    private static final String KEY_THRESHOLD = "threshold";
    private static final String KEY_AMOUNT = "amount";

    private final JsonConverterUtils jsonConverterUtils;

    public AutoloadInternalConverter(final JsonConverterUtils jsonConverterUtils) {
        super(AutoloadInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public AutoloadInternal convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // org.json getLong throws JSONException when the key is missing or its value cannot be
        // read as a number, so {"svaAutoloadId":"a1","threshold":500} fails because amount is
        // missing. The constructor order is id, threshold, amount.
        return new AutoloadInternal(
                jsonConverterUtils.getStringOrFail(jsonObject, KEY_SVA_AUTOLOAD_ID),
                jsonObject.getLong(KEY_THRESHOLD),
                jsonObject.getLong(KEY_AMOUNT));
    }

    @Override
    public JSONObject convertModelToJSONObject(final AutoloadInternal autoload) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_SVA_AUTOLOAD_ID, autoload.getSvaAutoloadId());
        jsonObject.put(KEY_THRESHOLD, autoload.getThreshold());
        jsonObject.put(KEY_AMOUNT, autoload.getAmount());
        return jsonObject;
    }
}
