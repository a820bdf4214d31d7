/*
 * Maps a PurchaseRequest to and from a JSON object with six keys. The amount, products and user
 * identity are nested objects, the payments are an array, and the description and request
 * reference are strings. Reading builds the model with one constructor call, and writing puts one
 * key per field into a new JSONObject. Both directions share the same key constants, so renaming a
 * constant changes the JSON name for reading and writing together.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequest;
import com.belsavik.justride.sdk.models.purchase.PaymentProducts;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseRequestConverter extends BaseConverter<PurchaseRequest> {

    private static final String USER_IDENTITY = "userIdentity";
    private static final String REQUEST_REFERENCE = "requestReference";
    private static final String AMOUNT = "amount";
    private static final String DESCRIPTION = "description";
    private static final String PAYMENTS = "payments";
    private static final String PRODUCTS = "products";

    PurchaseRequestConverter(final JsonConverter jsonConverter) {
        super(jsonConverter, PurchaseRequest.class);
    }

    @Override
    protected PurchaseRequest convertJSONObjectToModel(final JSONObject json) throws JSONException {
        // Arguments follow the PurchaseRequest constructor order, not the order in which keys are
        // written below. Description and requestReference are both Strings, so swapping them would
        // still compile but would silently exchange the two values.
        return new PurchaseRequest(
            getJSONObject(json, AMOUNT, Price.class),
            getString(json, DESCRIPTION),
            getJSONArray(json, PAYMENTS, Payment.class),
            getJSONObject(json, PRODUCTS, PaymentProducts.class),
            getString(json, REQUEST_REFERENCE),
            getJSONObject(json, USER_IDENTITY, UserIdentity.class)
        );
    }

    @Override
    protected JSONObject convertModelToJSONObject(final PurchaseRequest purchaseRequest) throws JSONException {
        final JSONObject json = new JSONObject();
        putJSONObject(json, USER_IDENTITY, purchaseRequest.getUserIdentity());
        putString(json, REQUEST_REFERENCE, purchaseRequest.getRequestReference());
        putJSONObject(json, AMOUNT, purchaseRequest.getAmount());
        putString(json, DESCRIPTION, purchaseRequest.getDescription());
        putJSONArray(json, PAYMENTS, purchaseRequest.getPayments());
        putJSONObject(json, PRODUCTS, purchaseRequest.getProducts());
        return json;
    }

}
