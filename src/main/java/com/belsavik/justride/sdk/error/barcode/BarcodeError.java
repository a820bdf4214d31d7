/*
 * Defines errors in the "barcode" domain with two known codes, 100 and 101, each paired with a
 * description constant. Both constructors end in the BaseError constructor, which always receives
 * this domain.
 */
package com.belsavik.justride.sdk.error.barcode;

import com.belsavik.justride.sdk.error.BaseError;

public class BarcodeError extends BaseError {

    public static final String DOMAIN_BARCODE = "barcode";

    public static final int CODE_NULL_PAYLOAD = 100;
    public static final String DESCRIPTION_NULL_PAYLOAD = "Null payload";

    public static final int CODE_INCORRECT_TICKET_STATE = 101;
    public static final String DESCRIPTION_INCORRECT_TICKET_STATE =
            "Ticket is not in an active or pending active state";


    /**
     * Builds an error with no underlying cause by passing null as the cause.
     */
    public BarcodeError(final int errorCode, final String description) {
        this(errorCode, description, null);
    }

    /**
     * The domain is fixed here, so callers supply only a code, a description and an optional
     * wrapped Error.
     */
    public BarcodeError(final int errorCode, final String description,
                        final com.belsavik.justride.sdk.error.Error cause) {
        super(DOMAIN_BARCODE, errorCode, description, cause);
    }
}
