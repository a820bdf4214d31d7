/*
 * Reads and writes the two string keys of a saved card through JsonConverterUtils, one call per
 * key in each direction, with no checks of its own on either value.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.purchase.SavedCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a saved card payment to and from JSON: the card's token and security code.
 */
public class SavedCardConverter extends BaseConverter<SavedCard> {

    private final JsonConverterUtils jsonConverterUtils;

    public SavedCardConverter(final JsonConverterUtils jsonConverterUtils) {
        super(SavedCard.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public SavedCard convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Both keys are read with the plain getter rather than a failing one, so this method does
        // not itself reject an object that lacks a token or a security code.
        final String token = jsonConverterUtils.getString(jsonObject, "token");
        final String securityCode = jsonConverterUtils.getString(jsonObject, "securityCode");
        return new SavedCard(token, securityCode);
    }

    @Override
    public JSONObject convertModelToJSONObject(final SavedCard model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The key names are the same literals used when reading; renaming one side alone breaks
        // the round trip.
        jsonConverterUtils.putString(jsonObject, "token", model.getToken());
        jsonConverterUtils.putString(jsonObject, "securityCode", model.getSecurityCode());
        return jsonObject;
    }
}
