package com.belsavik.justride.sdk.models.ticket;

/**
 * The full details of one ticket of the wallet, as the ticket and wallet use cases answer them.
 * Their users pass it on whole and read none of its members.
 */
public class TicketDetails {
}
