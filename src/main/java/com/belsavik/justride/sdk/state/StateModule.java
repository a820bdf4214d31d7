package com.belsavik.justride.sdk.state;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the SDK's in-memory state: orders, finalised orders, stations, top-ups and pending
 * autoloads.
 */
public class StateModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new Orders(), Orders.class);
        serviceLocator.addService(new FinalisedOrders(), FinalisedOrders.class);
        serviceLocator.addService(new FinalisedOrdersCache(), FinalisedOrdersCache.class);
        serviceLocator.addService(new Stations(), Stations.class);
        serviceLocator.addService(new TopUpInfoCache(), TopUpInfoCache.class);
        serviceLocator.addService(new PendingAutoloadCache(), PendingAutoloadCache.class);
    }
}
