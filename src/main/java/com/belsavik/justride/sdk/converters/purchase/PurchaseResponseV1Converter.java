/*
 * Turns a purchase reply into a PurchaseResponseV1 by reading four keys through the shared
 * JsonConverterUtils helper, and writes the same four keys back for the reverse direction. The
 * e-tickets are read as a list, with RawTicket.class passed to the helper to build each element.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.justride.sdk.models.ticket.RawTicket;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the answer to a V1 purchase to and from JSON: an error message when the payment failed, else the outcome, purchase id and the e-tickets bought.
 */
public class PurchaseResponseV1Converter extends BaseConverter<PurchaseResponseV1> {

    /**
     * Every key in both directions is read and written through this helper, so how a missing key
     * or a null value is handled is decided by the helper, not here.
     */
    private final JsonConverterUtils jsonConverterUtils;

    public PurchaseResponseV1Converter(final JsonConverterUtils jsonConverterUtils) {
        super(PurchaseResponseV1.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PurchaseResponseV1 convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // All four keys are read independently. Nothing here checks that the error and the success
        // fields exclude each other, so a reply that carries both keeps both.
        final String error = jsonConverterUtils.getString(jsonObject, "error");
        final String outcome = jsonConverterUtils.getString(jsonObject, "outcome");
        final String purchaseId = jsonConverterUtils.getString(jsonObject, "purchaseId");
        final List<RawTicket> etickets = jsonConverterUtils.getJSONArray(jsonObject, "etickets", RawTicket.class);
        return new PurchaseResponseV1(error, outcome, purchaseId, etickets);
    }

    @Override
    public JSONObject convertModelToJSONObject(final PurchaseResponseV1 model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "error", model.getError());
        jsonConverterUtils.putString(jsonObject, "outcome", model.getOutcome());
        jsonConverterUtils.putString(jsonObject, "purchaseId", model.getPurchaseId());
        // These key names must match the ones read above, or a written object will not read back
        // into the same model.
        jsonConverterUtils.putJSONArray(jsonObject, "etickets", model.getEtickets());
        return jsonObject;
    }
}
