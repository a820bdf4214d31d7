package com.belsavik.justride.sdk.ui.features.ticket.custom_actions;

/**
 * Told which row of a ticket's list of actions the rider tapped.
 */
public interface TicketActionsListListener {

    void onTicketActionListItemClicked(int position);
}
