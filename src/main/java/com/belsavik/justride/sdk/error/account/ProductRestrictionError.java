/*
 * Defines the codes 100 to 105 of the product restrictions domain and one constructor that always
 * takes a code, a description and an underlying error.
 */
package com.belsavik.justride.sdk.error.account;

import com.belsavik.justride.sdk.error.Error;

/**
 * Errors of the account's product restrictions and entitlements, in the
 * "account.productRestrictions" domain.
 */
public class ProductRestrictionError extends Error {

    public static final String DOMAIN_PRODUCT_RESTRICTIONS = "account.productRestrictions";

    /**
     * Numbered from 100, apart from the server's own restricted product codes, which start at 1.
     */
    public static final int CODE_ENTITLEMENT_DOESNT_EXIST = 100;
    public static final int CODE_ENTITLEMENT_UPDATE_UNAUTHORIZED = 101;
    public static final int CODE_INVALID_PROOF_ID = 102;
    public static final int CODE_EXPIRED_PROOF_ID = 103;
    public static final int CODE_PROOF_ID_ALREADY_USED = 104;
    public static final int CODE_EMPTY_PROOF_ID = 105;

    public ProductRestrictionError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_PRODUCT_RESTRICTIONS, code, description, underlyingError);
    }
}
