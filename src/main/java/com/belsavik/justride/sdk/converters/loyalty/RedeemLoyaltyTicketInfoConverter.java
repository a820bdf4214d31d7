/*
 * Converts redemption info for a loyalty ticket: a list of redeemable products and a request
 * reference string. Products go through the helper as RedeemableProduct elements with an
 * empty-list default. The reference is read with the OrFail string helper and written with a plain
 * put.
 */
package com.belsavik.justride.sdk.converters.loyalty;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.loyalty.RedeemLoyaltyTicketInfo;
import com.belsavik.justride.sdk.models.loyalty.RedeemableProduct;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps what a loyalty ticket can be redeemed for: the products, and the reference the redemption names.
 */
public class RedeemLoyaltyTicketInfoConverter extends BaseConverter<RedeemLoyaltyTicketInfo> {

    private final JsonConverterUtils jsonConverterUtils;

    public RedeemLoyaltyTicketInfoConverter(final JsonConverterUtils jsonConverterUtils) {
        super(RedeemLoyaltyTicketInfo.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public RedeemLoyaltyTicketInfo convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The constructor takes the products first and the reference second, the reverse of the
        // write order below. JSON object key order carries no meaning, so this does not change the
        // output.
        return new RedeemLoyaltyTicketInfo(
                jsonConverterUtils.getJSONArray(jsonObject, "redeemableProducts", RedeemableProduct.class,
                        Collections.<RedeemableProduct>emptyList()),
                jsonConverterUtils.getStringOrFail(jsonObject, "requestReference"));
    }

    @Override
    public JSONObject convertModelToJSONObject(final RedeemLoyaltyTicketInfo model) throws JSONException {
        // org.json put with a null reference removes the key, so a model without one yields no
        // requestReference in the output.
        final JSONObject jsonObject = new JSONObject().put("requestReference", model.getRequestReference());
        jsonConverterUtils.putJSONArray(jsonObject, "redeemableProducts", model.getRedeemableProducts());
        return jsonObject;
    }
}
