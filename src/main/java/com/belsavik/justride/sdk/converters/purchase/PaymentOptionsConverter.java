/*
 * Maps a PaymentOption to and from a JSON object under four keys: type, cards, providers and
 * ableToSave. Reading builds the model with one constructor call. Writing puts each field into a
 * new JSONObject. The two lists go through the array helpers, which are given Card.class and
 * PaymentProvider.class as the element types. The constructor is package-private, so instances are
 * created from within this package.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.PaymentOption;
import com.belsavik.justride.sdk.models.purchase.PaymentProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOptionsConverter extends BaseConverter<PaymentOption> {

    private static final String TYPE = "type";
    private static final String CARDS = "cards";
    private static final String PROVIDERS = "providers";
    private static final String ABLE_TO_SAVE = "ableToSave";

    PaymentOptionsConverter(final JsonConverter jsonConverter) {
        super(jsonConverter, PaymentOption.class);
    }

    @Override
    protected PaymentOption convertJSONObjectToModel(final JSONObject json) throws JSONException {
        // Boolean.TRUE.equals turns a null from getBoolean into false rather than failing on
        // unboxing, so a null flag reads as unable to save.
        return new PaymentOption(
            Boolean.TRUE.equals(getBoolean(json, ABLE_TO_SAVE)),
            getJSONArray(json, CARDS, Card.class),
            getJSONArray(json, PROVIDERS, PaymentProvider.class),
            getString(json, TYPE)
        );
    }

    @Override
    protected JSONObject convertModelToJSONObject(final PaymentOption paymentOption) throws JSONException {
        final JSONObject json = new JSONObject();
        putString(json, TYPE, paymentOption.getType());
        putJSONArray(json, CARDS, paymentOption.getCards());
        putJSONArray(json, PROVIDERS, paymentOption.getProviders());
        putBoolean(json, ABLE_TO_SAVE, paymentOption.getAbleToSave());
        return json;
    }

}
