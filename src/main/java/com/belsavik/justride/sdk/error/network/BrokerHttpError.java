/*
 * Defines the broker domain's three codes and builds its errors, with a factory for a failed token
 * fetch that always keeps the cause.
 */
package com.belsavik.justride.sdk.error.network;

import com.belsavik.justride.sdk.error.Error;

/**
 * Errors of requests made to the server's broker, in the "network.http.broker" domain.
 */
public class BrokerHttpError extends Error {

    public static final String DOMAIN_NETWORK_HTTP_BROKER = "network.http.broker";

    public static final int CODE_UNSUPPORTED_HTTP_METHOD = 100;
    public static final int CODE_RETAIL_ACCESS_ENTITLEMENT_REQUIRED = 101;
    public static final int CODE_FAILED_GETTING_TOKEN = 102;

    /**
     * Without an underlying error, e.g. for an HTTP method the broker does not support.
     */
    public BrokerHttpError(final Integer code, final String description) {
        super(DOMAIN_NETWORK_HTTP_BROKER, code, description);
    }

    public BrokerHttpError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_NETWORK_HTTP_BROKER, code, description, underlyingError);
    }

    /**
     * The description is fixed, so callers pass only the underlying error that made the token
     * unavailable.
     */
    public static BrokerHttpError failedGettingTokenError(final Error underlyingError) {
        return new BrokerHttpError(CODE_FAILED_GETTING_TOKEN, "Failed getting the broker token.", underlyingError);
    }
}
