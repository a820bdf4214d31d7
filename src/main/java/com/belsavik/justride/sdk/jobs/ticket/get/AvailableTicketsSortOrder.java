package com.belsavik.justride.sdk.jobs.ticket.get;

/**
 * How the wallet orders the rider's available tickets.
 */
public enum AvailableTicketsSortOrder {
    RECENTLY_PURCHASED,
    EXPIRING_SOON
}
