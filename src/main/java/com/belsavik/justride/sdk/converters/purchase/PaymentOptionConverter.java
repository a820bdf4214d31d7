package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.purchase.PaymentOption;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a payment option the server offers to and from JSON: its type and whether a new card can be saved and whether it supports 3DS (each false when absent). Saved cards, providers and
 * sub-items are not read.
 */
public class PaymentOptionConverter extends BaseConverter<PaymentOption> {

    private final JsonConverterUtils jsonConverterUtils;

    public PaymentOptionConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PaymentOption.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PaymentOption convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        final String type = jsonConverterUtils.getString(jsonObject, "type");
        final Boolean ableToSave = jsonConverterUtils.getBoolean(jsonObject, "ableToSave");
        final Boolean supports3ds = jsonConverterUtils.getBoolean(jsonObject, "supports3ds");
        return new PaymentOption(Boolean.TRUE.equals(ableToSave), Boolean.TRUE.equals(supports3ds), null, null, null, type);
    }

    @Override
    public JSONObject convertModelToJSONObject(final PaymentOption model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "type", model.getType());
        jsonConverterUtils.putBoolean(jsonObject, "ableToSave", model.getAbleToSave());
        jsonConverterUtils.putBoolean(jsonObject, "supports3ds", model.supports3ds());
        return jsonObject;
    }
}
