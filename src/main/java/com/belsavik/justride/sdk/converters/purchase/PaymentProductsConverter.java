/*
 * Converts the products part of a purchase between JSON and the model. Ids, items and the
 * reference go through the shared helper. The optional purchase date is handled directly with
 * org.json calls in both directions, so its absence survives a round trip.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.purchase.OrderItem;
import com.belsavik.justride.sdk.models.purchase.PaymentProducts;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the products a purchase pays for to and from JSON: merchant, scheme, the order items, the external reference and the effective purchase date (epoch milliseconds).
 */
public class PaymentProductsConverter extends BaseConverter<PaymentProducts> {

    private final JsonConverterUtils jsonConverterUtils;

    public PaymentProductsConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PaymentProducts.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PaymentProducts convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        final Integer merchantId = jsonConverterUtils.getInteger(jsonObject, "merchantId");
        final Integer schemeId = jsonConverterUtils.getInteger(jsonObject, "schemeId");
        // Items are requested one by one as OrderItem through the helper, with no default list
        // supplied.
        final List<OrderItem> items = jsonConverterUtils.getJSONArray(jsonObject, "items", OrderItem.class);
        final String externalReference = jsonConverterUtils.getString(jsonObject, "externalReference");
        // A missing key or a JSON null gives a null Long rather than calling getLong. Otherwise
        // getLong reads the number and throws JSONException if the value is not numeric.
        final Long effectivePurchaseDate = jsonObject.has("effectivePurchaseDate") && !jsonObject.isNull("effectivePurchaseDate") ? jsonObject.getLong("effectivePurchaseDate") : null;
        return new PaymentProducts(merchantId, schemeId, items, externalReference, effectivePurchaseDate);
    }

    @Override
    public JSONObject convertModelToJSONObject(final PaymentProducts model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putInteger(jsonObject, "merchantId", model.getMerchantId());
        jsonConverterUtils.putInteger(jsonObject, "schemeId", model.getSchemeId());
        // Items are written through the same helper they are read with, so the list keeps its
        // element order.
        jsonConverterUtils.putJSONArray(jsonObject, "items", model.getItems());
        jsonConverterUtils.putString(jsonObject, "externalReference", model.getExternalReference());
        // putOpt skips the key when the value is null. A model without a date therefore writes no
        // effectivePurchaseDate key, and the read above maps that back to null.
        jsonObject.putOpt("effectivePurchaseDate", model.getEffectivePurchaseDate());
        return jsonObject;
    }
}
