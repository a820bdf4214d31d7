/*
 * Converts an address holding only a postal code to and from JSON, using the shared helper's
 * string methods in both directions under the key postalCode.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.purchase.Address;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a card's billing address to and from JSON: its postal code.
 */
public class AddressConverter extends BaseConverter<Address> {

    private final JsonConverterUtils jsonConverterUtils;

    public AddressConverter(final JsonConverterUtils jsonConverterUtils) {
        super(Address.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public Address convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The postal code is read with the plain getString helper, not an OrFail variant, so this
        // method has no separate branch for an absent code.
        final String postalCode = jsonConverterUtils.getString(jsonObject, "postalCode");
        return new Address(postalCode);
    }

    @Override
    public JSONObject convertModelToJSONObject(final Address model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writing uses the helper's putString rather than org.json put, which leaves the handling
        // of a null code to the helper.
        jsonConverterUtils.putString(jsonObject, "postalCode", model.getPostalCode());
        return jsonObject;
    }
}
