/*
 * Shared constants: the ETAError domain name and four integer codes for invalid request, invalid
 * token, unknown SVA id and expired service token.
 */
package com.belsavik.justride.sdk.error.constants;

public class ABTErrorConstants {

    public static final String DOMAIN_ETA_ERROR = "ETAError";

    public final static int  INVALID_REQUEST = 400;
    public final static int INVALID_TOKEN = 401;
    public final static int  UNKNOWN_SVA_ID = 204;
    public final static int EXPIRED_SERVICE_TOKEN = 502;

}
