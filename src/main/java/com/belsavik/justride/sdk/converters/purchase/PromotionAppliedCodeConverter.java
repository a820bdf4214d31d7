/*
 * Converts a PromotionAppliedCode, made of a code string, a discount amount as a nested Price and
 * a campaign id, to and from JSON. The code and the discount amount go through the OrFail helpers
 * of JsonConverterUtils, and the campaign id goes through plain getString, the only field read
 * that way.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionAppliedCode;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionAppliedCodeConverter extends BaseConverter<PromotionAppliedCode> {

    private static final String KEY_CODE = "code";
    private static final String KEY_DISCOUNT_AMOUNT = "discountAmount";
    private static final String KEY_CAMPAIGN_ID = "campaignId";

    private final JsonConverterUtils jsonConverterUtils;

    public PromotionAppliedCodeConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PromotionAppliedCode.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Fields are read in the order code, discount amount, campaign id, and passed to the
     * constructor in that same order.
     */
    @Override
    public PromotionAppliedCode convertJSONObjectToModel(final JSONObject object) throws JSONException {
        final String code = jsonConverterUtils.getStringOrFail(object, KEY_CODE);
        final Price discountAmount = jsonConverterUtils.getJSONObjectOrFail(object, KEY_DISCOUNT_AMOUNT, Price.class);
        final String campaignId = jsonConverterUtils.getString(object, KEY_CAMPAIGN_ID);
        return new PromotionAppliedCode(code, discountAmount, campaignId);
    }

    /**
     * All three keys are written, including campaignId, whose value comes straight from
     * getCampaignId.
     */
    @Override
    public JSONObject convertModelToJSONObject(final PromotionAppliedCode model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_CODE, model.getCode());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_DISCOUNT_AMOUNT, model.getDiscountAmount());
        jsonConverterUtils.putString(jsonObject, KEY_CAMPAIGN_ID, model.getCampaignId());
        return jsonObject;
    }
}
