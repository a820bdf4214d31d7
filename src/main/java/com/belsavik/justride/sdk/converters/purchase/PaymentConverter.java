/*
 * Converts a purchase payment between JSON and the model: an amount plus either a newCard or a
 * savedCard object. Parsing reads both nested cards and picks the constructor by which one is
 * present. Writing puts the amount and both card slots.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.SavedCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps one payment of a purchase request to and from JSON: its amount and the new or saved card paying it (3DS options are
 * not sent: this payment is no 3DS authorisation).
 */
public class PaymentConverter extends BaseConverter<Payment> {

    private final JsonConverterUtils jsonConverterUtils;

    public PaymentConverter(final JsonConverterUtils jsonConverterUtils) {
        super(Payment.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public Payment convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        final Integer amount = jsonConverterUtils.getInteger(jsonObject, "amount");
        final NewCard newCard = jsonConverterUtils.getJSONObject(jsonObject, "newCard", NewCard.class);
        final SavedCard savedCard = jsonConverterUtils.getJSONObject(jsonObject, "savedCard", SavedCard.class);
        // A non-null newCard wins. If both keys are present the savedCard is dropped, and if
        // neither is present the saved-card constructor receives null. Example: with only
        // savedCard present, the result is Payment(amount, savedCard).
        return newCard != null ? new Payment(amount, newCard) : new Payment(amount, savedCard);
    }

    @Override
    public JSONObject convertModelToJSONObject(final Payment model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putInteger(jsonObject, "amount", model.getAmount());
        // Both card slots are written on every call, and whether a null slot is left out depends
        // on how the helper treats a null model.
        jsonConverterUtils.putJSONObject(jsonObject, "newCard", model.getNewCard());
        jsonConverterUtils.putJSONObject(jsonObject, "savedCard", model.getSavedCard());
        return jsonObject;
    }
}
