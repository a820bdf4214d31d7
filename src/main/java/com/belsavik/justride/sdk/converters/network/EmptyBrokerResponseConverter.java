/*
 * Maps an EmptyBrokerResponse to and from a broker body with no fields, handing the class token to
 * BrokerResponseConverter so the base class knows which model it builds.
 */
package com.belsavik.justride.sdk.converters.network;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.network.EmptyBrokerResponse;

import org.json.JSONObject;

/**
 * Converter for {@link EmptyBrokerResponse}.
 */
public class EmptyBrokerResponseConverter extends BrokerResponseConverter<EmptyBrokerResponse> {
    public EmptyBrokerResponseConverter(final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, EmptyBrokerResponse.class);
    }

    /**
     * The json argument is never read, so any body, even null or one with extra fields, yields a
     * new EmptyBrokerResponse.
     */
    @Override
    public EmptyBrokerResponse convertBody(final JSONObject json) {
        return new EmptyBrokerResponse();
    }

    /**
     * The model is not read; each call returns a new empty JSONObject, which serialises as {}.
     */
    @Override
    public JSONObject convertBody(final EmptyBrokerResponse model) {
        return new JSONObject();
    }
}
