/*
 * Defines the "sva" error domain: named description strings, numeric codes 100 to 105, and a
 * constructor that passes the fixed domain with a caller-chosen code, description and underlying
 * error up to Error.
 */
package com.belsavik.justride.sdk.error.sva;

import com.belsavik.justride.sdk.error.Error;

/**
 * A concrete extension of {@link Error} that stores SVA related error types
 */
public class SVAError extends Error {

    public static final String DOMAIN_SVA = "sva";

    public static final String DESCRIPTION_NOT_LOGGED_IN = "User not logged in";
    public static final String DESCRIPTION_FAILED_GETTING_SVA_BALANCE = "Failed getting sva balance";
    public static final String DESCRIPTION_UNKNOWN_SVA_ID = "Storage Value Account is not found for the account id";
    public static final String DESCRIPTION_INVALID_REQUEST = "Invalid request";
    public static final String DESCRIPTION_EXPIRED_TOKEN = "Invalid token";
    public static final String DESCRIPTION_INTERNAL_SERVER_ERROR = "Internal server error";

    /**
     * Each code pairs by name with a DESCRIPTION_ constant, but the constructor takes the two as
     * separate arguments.
     */
    public static final Integer CODE_NOT_LOGGED_IN = 100;
    public static final Integer CODE_FAILED_GETTING_SVA_BALANCE = 101;
    public static final Integer CODE_UNKNOWN_SVA_ID = 102;
    public static final Integer CODE_INVALID_REQUEST = 103;
    public static final Integer CODE_EXPIRED_TOKEN = 104;
    public static final Integer CODE_INTERNAL_SERVER_ERROR = 105;

    public SVAError(final Integer code,
                     final String description,
                     final Error underlyingError){
        // DOMAIN_SVA is fixed here, so every SVAError reports the sva domain whatever code is
        // passed.
        super(DOMAIN_SVA, code, description, underlyingError);
    }
}
