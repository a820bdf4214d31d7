package com.belsavik.justride.sdk.error.ticket;

import com.belsavik.justride.sdk.error.Error;

/**
 * Errors in reading the tickets kept on the device. The callers give the codes: 900 for an
 * unexpected error, CODE_TICKET_NOT_READABLE when a kept ticket can't be read (the other codes say
 * what they are for).
 */
public class TicketAccessError extends Error {

    public static final String DOMAIN_TICKET_ACCESS = "ticket.access";

    public static final int CODE_TICKET_NOT_READABLE = 100;
    /** A ticket's critical details kept in the credential storage can't be read back. */
    public static final int CODE_FAILED_READING_BACKUP_DATA = 101;
    /** Tickets kept on the device can't be deleted. */
    public static final int CODE_UNABLE_TO_DELETE = 102;

    public TicketAccessError(final Integer code, final String description) {
        this(code, description, null);
    }

    public TicketAccessError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_TICKET_ACCESS, code, description, underlyingError);
    }
}
