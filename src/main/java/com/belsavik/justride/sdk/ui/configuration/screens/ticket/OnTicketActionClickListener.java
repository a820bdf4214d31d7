package com.belsavik.justride.sdk.ui.configuration.screens.ticket;

/**
 * Called when the rider taps a custom action of the ticket screen.
 */
public interface OnTicketActionClickListener {

    void onClick(String ticketId);
}
