/*
 * Maps an EmptyBrokerRequest to and from a broker body with no fields, handing the class token to
 * BrokerRequestConverter so the base class knows which model it builds.
 */
package com.belsavik.justride.sdk.converters.network;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.network.EmptyBrokerRequest;

import org.json.JSONObject;

/**
 * Converter for {@link EmptyBrokerRequest}.
 */
public class EmptyBrokerRequestConverter extends BrokerRequestConverter<EmptyBrokerRequest> {
    public EmptyBrokerRequestConverter(final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, EmptyBrokerRequest.class);
    }

    /**
     * The json argument is never read, so any body, even null or one with extra fields, yields a
     * new EmptyBrokerRequest.
     */
    @Override
    public EmptyBrokerRequest convertBody(final JSONObject json) {
        return new EmptyBrokerRequest();
    }

    /**
     * The model is not read; each call returns a new empty JSONObject, which serialises as {}.
     */
    @Override
    public JSONObject convertBody(final EmptyBrokerRequest model) {
        return new JSONObject();
    }
}
