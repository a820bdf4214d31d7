package com.belsavik.justride.sdk.state;

import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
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
        // Finalised orders are one store under two names: finalising keeps them in the cache
        // (FinaliseOrderJob), paying reads them as FinalisedOrders (PrepareForPaymentJob).
        final FinalisedOrdersCache finalisedOrdersCache = new FinalisedOrdersCache();
        serviceLocator.addService(new FinalisedOrders() {
            @Override
            public void addFinalisedOrder(final FinalisedOrderInternal finalisedOrder) {
                finalisedOrdersCache.addFinalisedOrder(finalisedOrder);
            }

            @Override
            public FinalisedOrderInternal getFinalisedOrderById(final String finalisedOrderId) {
                return finalisedOrdersCache.getFinalisedOrderById(finalisedOrderId);
            }
        }, FinalisedOrders.class);
        serviceLocator.addService(finalisedOrdersCache, FinalisedOrdersCache.class);
        serviceLocator.addService(new Stations(), Stations.class);
        serviceLocator.addService(new TopUpInfoCache(), TopUpInfoCache.class);
        serviceLocator.addService(new PendingAutoloadCache(), PendingAutoloadCache.class);
    }
}
