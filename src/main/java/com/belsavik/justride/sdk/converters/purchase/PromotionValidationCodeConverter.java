/*
 * Converts a PromotionValidationCode to and from JSON. The status travels as the name of a
 * PromotionCodeStatus constant, while the code, message and campaign id are plain strings.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationCode;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationCodeConverter extends BaseConverter<PromotionValidationCode> {
    private static final String KEY_CODE = "code";
    private static final String KEY_STATUS = "status";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_CAMPAIGN_ID = "campaignId";

    private final JsonConverterUtils jsonConverterUtils;

    public PromotionValidationCodeConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PromotionValidationCode.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PromotionValidationCode convertJSONObjectToModel(final JSONObject object) throws JSONException {
        final String code = jsonConverterUtils.getStringOrFail(object, KEY_CODE);
        final String statusName = jsonConverterUtils.getStringOrFail(object, KEY_STATUS);
        final PromotionValidationCode.PromotionCodeStatus status;
        // valueOf needs an exact, case-sensitive match with a constant name. Any other string
        // raises IllegalArgumentException, which is rethrown as a JSONException naming the status,
        // so an unrecognised status fails the whole conversion rather than falling back to a
        // default.
        try {
            status = PromotionValidationCode.PromotionCodeStatus.valueOf(statusName);
        } catch (final IllegalArgumentException e) {
            throw new JSONException("Unknown promotion status: " + statusName);
        }
        // Message and campaign id are read with getString, unlike code and status, which use
        // getStringOrFail.
        final String message = jsonConverterUtils.getString(object, KEY_MESSAGE);
        final String campaignId = jsonConverterUtils.getString(object, KEY_CAMPAIGN_ID);
        return new PromotionValidationCode(code, status, message, campaignId);
    }

    @Override
    public JSONObject convertModelToJSONObject(final PromotionValidationCode model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_CODE, model.getCode());
        // name() gives the string that valueOf expects on the way back; status must be non-null or
        // this line throws NullPointerException.
        jsonConverterUtils.putString(jsonObject, KEY_STATUS, model.getStatus().name());
        jsonConverterUtils.putString(jsonObject, KEY_MESSAGE, model.getMessage());
        jsonConverterUtils.putString(jsonObject, KEY_CAMPAIGN_ID, model.getCampaignId());
        return jsonObject;
    }
}
