/*
 * Converts a PromotionInapplicableReason to and from JSON, mapping the reason field between a JSON
 * string and the PromotionInapplicableReasonType enum by constant name.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionInapplicableReason;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionInapplicableReasonConverter extends BaseConverter<PromotionInapplicableReason> {
    private static final String KEY_CODE = "code";
    private static final String KEY_REASON = "reason";
    private static final String KEY_MESSAGE = "message";

    private final JsonConverterUtils jsonConverterUtils;

    public PromotionInapplicableReasonConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PromotionInapplicableReason.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PromotionInapplicableReason convertJSONObjectToModel(final JSONObject object) throws JSONException {
        final String code = jsonConverterUtils.getStringOrFail(object, KEY_CODE);
        final String reasonName = jsonConverterUtils.getStringOrFail(object, KEY_REASON);
        final PromotionInapplicableReason.PromotionInapplicableReasonType reason;
        // Enum.valueOf needs an exact, case-sensitive constant name, so a lower-case spelling of a
        // valid name also fails. Its IllegalArgumentException is rethrown as a JSONException
        // naming the bad value, so callers see one exception type for bad input.
        try {
            reason = PromotionInapplicableReason.PromotionInapplicableReasonType.valueOf(reasonName);
        } catch (final IllegalArgumentException e) {
            throw new JSONException("Unknown promotion inapplicable reason: " + reasonName);
        }
        final String message = jsonConverterUtils.getString(object, KEY_MESSAGE);
        return new PromotionInapplicableReason(code, reason, message);
    }

    @Override
    public JSONObject convertModelToJSONObject(final PromotionInapplicableReason model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_CODE, model.getCode());
        // name() writes the exact constant name that valueOf reads back, so reason must be
        // non-null here or this line throws NullPointerException.
        jsonConverterUtils.putString(jsonObject, KEY_REASON, model.getReason().name());
        jsonConverterUtils.putString(jsonObject, KEY_MESSAGE, model.getMessage());
        return jsonObject;
    }
}
