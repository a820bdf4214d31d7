/*
 * Converts a redeemable product to and from a flat JSON object of four strings: journeyId,
 * productReference, fareType and name.
 */
package com.belsavik.justride.sdk.converters.loyalty;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.loyalty.RedeemableProduct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a product a loyalty ticket can be redeemed for.
 */
public class RedeemableProductConverter extends BaseConverter<RedeemableProduct> {

    private final JsonConverterUtils jsonConverterUtils;

    public RedeemableProductConverter(final JsonConverterUtils jsonConverterUtils) {
        super(RedeemableProduct.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public RedeemableProduct convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Every field is read through the OrFail string helper in the constructor's order: journey
        // id, product reference, fare type, then name. All four are Strings, so swapping two of
        // them would compile unnoticed.
        return new RedeemableProduct(jsonConverterUtils.getStringOrFail(jsonObject, "journeyId"),
                jsonConverterUtils.getStringOrFail(jsonObject, "productReference"),
                jsonConverterUtils.getStringOrFail(jsonObject, "fareType"),
                jsonConverterUtils.getStringOrFail(jsonObject, "name"));
    }

    @Override
    public JSONObject convertModelToJSONObject(final RedeemableProduct model) throws JSONException {
        // Writing uses chained org.json put with the same four keys, so a parsed object writes
        // back under matching names. Any null getter result drops its key.
        return new JSONObject().put("journeyId", model.getJourneyId()).put("productReference", model.getProductReference())
                .put("fareType", model.getFareType()).put("name", model.getName());
    }
}
