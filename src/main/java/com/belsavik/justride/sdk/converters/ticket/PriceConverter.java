/*
 * Converts a price between JSON and Price: a currency code string and an integer amount. Both are
 * read with the helper's failing getters and written with its plain putters.
 */
package com.belsavik.justride.sdk.converters.ticket;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a price to and from JSON. Both fields are required when reading.
 */
public class PriceConverter extends BaseConverter<Price> {

    private static final String KEY_CURRENCY_CODE = "currencyCode";
    private static final String KEY_AMOUNT = "amount";

    private final JsonConverterUtils jsonConverterUtils;

    public PriceConverter(final JsonConverterUtils jsonConverterUtils) {
        super(Price.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public Price convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Currency code comes before amount. The amount is read as an integer, not as a long like
        // the autoload amounts.
        return new Price(
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_CURRENCY_CODE),
            jsonConverterUtils.getIntegerOrFail(jsonObject, KEY_AMOUNT)
        );
    }

    @Override
    public JSONObject convertModelToJSONObject(final Price price) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_CURRENCY_CODE, price.getCurrencyCode());
        // Writes the amount under the same key that reading requires.
        jsonConverterUtils.putInteger(jsonObject, KEY_AMOUNT, price.getAmount());
        return jsonObject;
    }
}
