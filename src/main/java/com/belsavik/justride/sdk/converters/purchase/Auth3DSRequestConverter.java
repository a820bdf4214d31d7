/*
 * Converts an Auth3DSRequest to and from JSON under five keys: the amount and the user identity as
 * nested objects, the transactions as an array of Payment, and the request reference and promotion
 * validation key as strings. Nested values go through the shared JsonConverterUtils, which is
 * given the class token of each nested type. No field here is read with an OrFail helper.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.Auth3DSRequest;
import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converter for {@link Auth3DSRequest}.
 */
public class Auth3DSRequestConverter extends BaseConverter<Auth3DSRequest> {
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_TRANSACTIONS = "transactions";
    private static final String KEY_REQUEST_REFERENCE = "requestReference";
    private static final String KEY_USER_IDENTITY = "userIdentity";
    private static final String KEY_PROMOTION_VALIDATION_KEY = "promotionValidationKey";

    private final JsonConverterUtils jsonConverterUtils;

    public Auth3DSRequestConverter(final JsonConverterUtils jsonConverterUtils) {
        super(Auth3DSRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Arguments must follow the Auth3DSRequest constructor order: amount, transactions, request
     * reference, user identity, promotion validation key. The request reference and the promotion
     * validation key are both Strings, so swapping them would still compile but mix up the two
     * values.
     */
    @Override
    public Auth3DSRequest convertJSONObjectToModel(final JSONObject object) throws JSONException {
        return new Auth3DSRequest(
                jsonConverterUtils.getJSONObject(object, KEY_AMOUNT, Price.class),
                jsonConverterUtils.getJSONArray(object, KEY_TRANSACTIONS, Payment.class),
                jsonConverterUtils.getString(object, KEY_REQUEST_REFERENCE),
                jsonConverterUtils.getJSONObject(object, KEY_USER_IDENTITY, UserIdentity.class),
                jsonConverterUtils.getString(object, KEY_PROMOTION_VALIDATION_KEY)
        );
    }

    /**
     * The put calls run in a different order from the reads; an org.json JSONObject keeps no key
     * order, so only the keys themselves must match.
     */
    @Override
    public JSONObject convertModelToJSONObject(final Auth3DSRequest model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putJSONArray(jsonObject, KEY_TRANSACTIONS, model.getTransactions());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_AMOUNT, model.getAmount());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_USER_IDENTITY, model.getUserIdentity());
        jsonConverterUtils.putString(jsonObject, KEY_REQUEST_REFERENCE, model.getRequestReference());
        jsonConverterUtils.putString(jsonObject, KEY_PROMOTION_VALIDATION_KEY, model.getPromotionValidationKey());
        return jsonObject;
    }
}
