/*
 * Converts an autoload update request between JSON and AutoloadUpdateRequestBody using org.json
 * directly. Amount and threshold are required numbers. The status is optional, is sent as the enum
 * constant's name and is turned back with valueOf.
 */
package com.belsavik.justride.sdk.converters.storedvalue;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadUpdateRequestBody;
import com.belsavik.justride.sdk.models.storedvalue.AutoloadStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the request that updates an autoload: the amount topped up, the balance threshold and, when
 * given, the status by its name.
 */
public class AutoloadUpdateRequestBodyConverter extends BaseConverter<AutoloadUpdateRequestBody> {

    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_THRESHOLD = "threshold";
    private static final String KEY_STATUS = "status";

    public AutoloadUpdateRequestBodyConverter() {
        super(AutoloadUpdateRequestBody.class);
    }

    @Override
    public AutoloadUpdateRequestBody convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // An absent status key gives null here, and that null is kept rather than treated as an
        // error.
        final String status = jsonObject.optString(KEY_STATUS, null);
        // AutoloadStatus.valueOf matches names exactly, case included, and throws
        // IllegalArgumentException for any other text. The catch rethrows that as a JSONException
        // so callers see one exception type. A missing number already throws JSONException from
        // getLong and passes straight through.
        try {
            return new AutoloadUpdateRequestBody(jsonObject.getLong(KEY_AMOUNT), jsonObject.getLong(KEY_THRESHOLD),
                    status == null ? null : AutoloadStatus.valueOf(status));
        } catch (final IllegalArgumentException e) {
            throw new JSONException("Unknown autoload status: " + status);
        }
    }

    @Override
    public JSONObject convertModelToJSONObject(final AutoloadUpdateRequestBody body) throws JSONException {
        // putOpt leaves the status key out when the status is null, and the reader maps that back
        // to null, so both cases round-trip. Amount comes before threshold in this constructor,
        // the reverse of the create request.
        return new JSONObject().put(KEY_AMOUNT, body.getAmount()).put(KEY_THRESHOLD, body.getThreshold())
                .putOpt(KEY_STATUS, body.getStatus() == null ? null : body.getStatus().name());
    }
}
