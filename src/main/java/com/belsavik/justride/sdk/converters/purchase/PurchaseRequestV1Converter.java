/*
 * Converts a version-one purchase request between JSON and its internal model. Nested parts are
 * requested from the helper by class: the amount as a Price, the payments as a list of Payment,
 * the products as PaymentProducts and the purchaser as UserIdentity. The remaining fields are
 * strings read with the plain getString helper. No field here goes through an OrFail variant.
 * Writing puts all eleven keys back under the same names.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.justride.sdk.models.purchase.PaymentProducts;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a V1 purchase request to and from JSON: amount, description, payments, products, request reference, purchaser, and the promotion, travel token, journey and transfer ids when set.
 */
public class PurchaseRequestV1Converter extends BaseConverter<PurchaseRequestV1> {

    private final JsonConverterUtils jsonConverterUtils;

    public PurchaseRequestV1Converter(final JsonConverterUtils jsonConverterUtils) {
        super(PurchaseRequestV1.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PurchaseRequestV1 convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // amount is a nested Price object rather than a number, unlike the Integer amount inside
        // each Payment.
        final Price amount = jsonConverterUtils.getJSONObject(jsonObject, "amount", Price.class);
        final String description = jsonConverterUtils.getString(jsonObject, "description");
        // payments has no default list, and each element is requested from the helper as a
        // Payment.
        final List<Payment> payments = jsonConverterUtils.getJSONArray(jsonObject, "payments", Payment.class);
        final PaymentProducts products = jsonConverterUtils.getJSONObject(jsonObject, "products", PaymentProducts.class);
        final String requestReference = jsonConverterUtils.getString(jsonObject, "requestReference");
        // The purchaser is requested as a nested UserIdentity object, read the same optional way
        // as the other nested parts.
        final UserIdentity userIdentity = jsonConverterUtils.getJSONObject(jsonObject, "userIdentity", UserIdentity.class);
        // The five strings from here on are the optional extras. All use plain getString, so
        // nothing in this converter rejects a request without them.
        final String promotionValidationKey = jsonConverterUtils.getString(jsonObject, "promotionValidationKey");
        final String abtTravelTokenId = jsonConverterUtils.getString(jsonObject, "abtTravelTokenId");
        final String multiLegJourneyId = jsonConverterUtils.getString(jsonObject, "multiLegJourneyId");
        final String previousTransferAgencyId = jsonConverterUtils.getString(jsonObject, "previousTransferAgencyId");
        final String nextTransferAgencyId = jsonConverterUtils.getString(jsonObject, "nextTransferAgencyId");
        // The constructor takes eleven positional arguments and ends with five adjacent Strings,
        // from the promotion key through the next transfer agency id. A reordering among those
        // five would compile unnoticed.
        return new PurchaseRequestV1(amount, description, payments, products, requestReference, userIdentity, promotionValidationKey, abtTravelTokenId, multiLegJourneyId, previousTransferAgencyId, nextTransferAgencyId);
    }

    @Override
    public JSONObject convertModelToJSONObject(final PurchaseRequestV1 model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Nested objects are written through the helper with putJSONObject, mirroring the
        // getJSONObject reads above.
        jsonConverterUtils.putJSONObject(jsonObject, "amount", model.getAmount());
        jsonConverterUtils.putString(jsonObject, "description", model.getDescription());
        // Payments are written in list order, which is the order they read back in.
        jsonConverterUtils.putJSONArray(jsonObject, "payments", model.getPayments());
        jsonConverterUtils.putJSONObject(jsonObject, "products", model.getProducts());
        jsonConverterUtils.putString(jsonObject, "requestReference", model.getRequestReference());
        jsonConverterUtils.putJSONObject(jsonObject, "userIdentity", model.getUserIdentity());
        // Each optional string goes through putString, so whether a null value is left out depends
        // on the helper, not on this method.
        jsonConverterUtils.putString(jsonObject, "promotionValidationKey", model.getPromotionValidationKey());
        jsonConverterUtils.putString(jsonObject, "abtTravelTokenId", model.getAbtTravelTokenId());
        jsonConverterUtils.putString(jsonObject, "multiLegJourneyId", model.getMultiLegJourneyId());
        jsonConverterUtils.putString(jsonObject, "previousTransferAgencyId", model.getPreviousTransferAgencyId());
        jsonConverterUtils.putString(jsonObject, "nextTransferAgencyId", model.getNextTransferAgencyId());
        return jsonObject;
    }
}
