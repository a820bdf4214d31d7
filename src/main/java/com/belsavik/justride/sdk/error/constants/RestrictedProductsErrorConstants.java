package com.belsavik.justride.sdk.error.constants;

/**
 * Codes the server's restricted product service answers within its
 * "RestrictedProductServiceError" domain.
 */
public class RestrictedProductsErrorConstants {

    public static final int CODE_ENTITLEMENT_DOES_NOT_EXIST = 1;
    public static final int CODE_UNAUTHORIZED_ENTITLEMENT_UPDATE_ATTEMPT = 2;
    public static final int CODE_INVALID_PROOF_ID = 3;
    public static final int CODE_PROOF_ID_EXPIRED = 4;
    public static final int CODE_PROOF_ID_ALREADY_USED = 5;
}
