package com.belsavik.justride.sdk.models.ticket;

/**
 * One ticket of a refund group, as RefundGroup lists them. No built code reads its parts, so it carries none.
 */
public class RefundTicket {
}
