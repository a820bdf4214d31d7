package com.belsavik.justride.sdk.ui.features.ticket;

/**
 * Told the product name of the ticket a TicketFragment has loaded.
 */
public interface OnTicketLoadListener {

    void onTicketLoad(String productName);
}
