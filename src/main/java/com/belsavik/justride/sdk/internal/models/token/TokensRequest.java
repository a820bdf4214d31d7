package com.belsavik.justride.sdk.internal.models.token;

import com.belsavik.justride.sdk.models.network.BrokerRequest;

/**
 * Asks the broker for a token of one named service ("mpg", "eta", ...).
 */
public class TokensRequest extends BrokerRequest {

    private final String service;

    public TokensRequest(final String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    /**
     * Builds the request for a service name.
     */
    public static class Factory {

        public TokensRequest create(final String service) {
            return new TokensRequest(service);
        }
    }
}
