package com.belsavik.justride.sdk.error.token;

import com.belsavik.justride.sdk.error.BaseError;

/**
 * Errors in the "token" domain: a token response without its body or token, and a partner token
 * asked for without a partner in the configuration.
 */
public class TokenError extends BaseError {

    public static final String DOMAIN_TOKEN = "token";

    public static final int CODE_TOKEN_RESPONSE_JSON_HAS_MISSING_BODY_FIELD = 100;
    public static final int CODE_TOKEN_RESPONSE_JSON_HAS_NULL_OR_EMPTY_TOKEN = 101;
    public static final int CODE_PARTNER_REQUIRED_IN_CONFIG = 102;

    public TokenError(final Integer errorCode, final String description,
                      final com.belsavik.justride.sdk.error.Error cause) {
        super(DOMAIN_TOKEN, errorCode, description, cause);
    }
}
