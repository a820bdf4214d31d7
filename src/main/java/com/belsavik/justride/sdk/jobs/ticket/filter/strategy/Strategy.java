package com.belsavik.justride.sdk.jobs.ticket.filter.strategy;

import com.belsavik.justride.sdk.models.wallet.TicketSummary;

import java.util.Comparator;

/**
 * The order in which the wallet lists the available tickets.
 */
public interface Strategy extends Comparator<TicketSummary> {
}
