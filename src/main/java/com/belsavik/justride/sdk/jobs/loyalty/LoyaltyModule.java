package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the loyalty use cases: the account's counters, and the info and redemption of a
 * loyalty ticket.
 */
public class LoyaltyModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new GetLoyaltyCountersUseCase());
        serviceLocator.addService(new GetRedeemLoyaltyTicketInfoUseCase());
        serviceLocator.addService(new RedeemLoyaltyTicketUseCase());
    }
}
