/*
 * Looks up the account API job and the token repository once, then hands the same two objects to
 * all three loyalty use cases, so the use cases share one HTTP job and one token source. Both must
 * be registered before this module runs.
 */
package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the loyalty use cases: the account's counters, and the info and redemption of a
 * loyalty ticket.
 */
public class LoyaltyModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final AccountApiHttpJob accountApiHttpJob = serviceLocator.get(AccountApiHttpJob.class);
        final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository =
                serviceLocator.get(EdgeAuthenticationTokenRepository.class);
        // Each use case is registered under its own class, which is the type callers look it up
        // by.
        serviceLocator.addService(new GetLoyaltyCountersUseCase(accountApiHttpJob, edgeAuthenticationTokenRepository));
        serviceLocator.addService(new GetRedeemLoyaltyTicketInfoUseCase(accountApiHttpJob, edgeAuthenticationTokenRepository));
        serviceLocator.addService(new RedeemLoyaltyTicketUseCase(accountApiHttpJob, edgeAuthenticationTokenRepository));
    }
}
