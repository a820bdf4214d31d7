package com.belsavik.justride.sdk.jobs.ticket.filter.strategy;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the orders of the available tickets and the factory that picks one for the wallet's
 * configured sort order; the factory hands out these same instances.
 */
public class StrategyModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final RecentlyPurchasedStrategy recentlyPurchasedStrategy = new RecentlyPurchasedStrategy();
        final ExpiringSoonStrategy expiringSoonStrategy = new ExpiringSoonStrategy();
        serviceLocator.addService(recentlyPurchasedStrategy);
        serviceLocator.addService(expiringSoonStrategy);
        serviceLocator.addService(new AvailableTicketsPrimaryStrategyFactory(
                recentlyPurchasedStrategy, expiringSoonStrategy));
    }
}
