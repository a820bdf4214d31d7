/*
 * Converts new card details between JSON and the model. Four card strings are read with the plain
 * string helper, and the nested address is requested from the helper as an Address. The save flag
 * is turned into a definite true or false before the constructor call. Writing mirrors the same
 * six keys.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.purchase.Address;
import com.belsavik.justride.sdk.models.purchase.NewCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a new card payment to and from JSON: holder, number, expiry, security code, address and whether to save it (false when absent).
 */
public class NewCardConverter extends BaseConverter<NewCard> {

    private final JsonConverterUtils jsonConverterUtils;

    public NewCardConverter(final JsonConverterUtils jsonConverterUtils) {
        super(NewCard.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public NewCard convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        final String cardholderName = jsonConverterUtils.getString(jsonObject, "cardholderName");
        final String cardNumber = jsonConverterUtils.getString(jsonObject, "cardNumber");
        final String expiryDate = jsonConverterUtils.getString(jsonObject, "expiryDate");
        final String securityCode = jsonConverterUtils.getString(jsonObject, "securityCode");
        // The nested address is passed to the helper with Address.class as the target type rather
        // than being read field by field here.
        final Address address = jsonConverterUtils.getJSONObject(jsonObject, "address", Address.class);
        final Boolean shouldSave = jsonConverterUtils.getBoolean(jsonObject, "shouldSave");
        // Boolean.TRUE.equals maps both null and false to false and only true to true, so the
        // constructor never receives a null flag.
        return new NewCard(cardholderName, cardNumber, expiryDate, securityCode, address, Boolean.TRUE.equals(shouldSave));
    }

    @Override
    public JSONObject convertModelToJSONObject(final NewCard model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "cardholderName", model.getCardholderName());
        jsonConverterUtils.putString(jsonObject, "cardNumber", model.getCardNumber());
        jsonConverterUtils.putString(jsonObject, "expiryDate", model.getExpiryDate());
        jsonConverterUtils.putString(jsonObject, "securityCode", model.getSecurityCode());
        jsonConverterUtils.putJSONObject(jsonObject, "address", model.getAddress());
        // A card read without shouldSave was built with false, so that false is what this line
        // hands to putBoolean.
        jsonConverterUtils.putBoolean(jsonObject, "shouldSave", model.isShouldSave());
        return jsonObject;
    }
}
