package com.belsavik.justride.sdk.ui.configuration.screens.ticket;

/**
 * Supplied by the host app to offer custom ticket actions; the ticket screen shows its actions
 * button only while one is set.
 */
public interface TicketActionsProvider {
}
