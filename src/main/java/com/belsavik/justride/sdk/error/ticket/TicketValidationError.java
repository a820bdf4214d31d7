package com.belsavik.justride.sdk.error.ticket;

import com.belsavik.justride.sdk.error.Error;

/**
 * Errors in validating a ticket: producing its barcode or payload. The callers give the codes:
 * 102 for a null payload, 900 for an unexpected error, CODE_NO_ENTITLEMENT when the API lacks the
 * entitlement it needs.
 */
public class TicketValidationError extends Error {

    public static final String DOMAIN_TICKET_VALIDATION = "ticket.validation";

    public static final int CODE_NO_ENTITLEMENT = 103;

    public TicketValidationError(final Integer code, final String description) {
        this(code, description, null);
    }

    public TicketValidationError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_TICKET_VALIDATION, code, description, underlyingError);
    }
}
