package com.belsavik.justride.sdk.jobs.ticket.filter.strategy;

import com.belsavik.justride.sdk.jobs.ticket.get.AvailableTicketsSortOrder;

import unnamed.Preconditions2;

/**
 * Creates the strategy for sorting and filtering available tickets based on the specified sort order.
 */
public class AvailableTicketsPrimaryStrategyFactory {

    private RecentlyPurchasedStrategy recentlyPurchasedStrategy;
    private ExpiringSoonStrategy expiringSoonStrategy;

    public AvailableTicketsPrimaryStrategyFactory(
            RecentlyPurchasedStrategy recentlyPurchasedStrategy,
            ExpiringSoonStrategy expiringSoonStrategy
    ) {
        this.recentlyPurchasedStrategy = recentlyPurchasedStrategy;
        this.expiringSoonStrategy = expiringSoonStrategy;
    }

    /**
     * Returns the shared instances given to the constructor, not new ones; a null sortOrder throws
     * NullPointerException at the switch.
     */
    public Strategy create(AvailableTicketsSortOrder sortOrder) {

        switch (sortOrder) {
            case RECENTLY_PURCHASED:
                return recentlyPurchasedStrategy;
            case EXPIRING_SOON:
                return expiringSoonStrategy;
            default:
                Preconditions2.fail("Unknown sort order");
        }

        // Reached only if Preconditions2.fail returns instead of throwing.
        return null;
    }
}
