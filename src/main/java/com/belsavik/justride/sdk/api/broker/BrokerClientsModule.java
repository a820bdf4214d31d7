/*
 * Builds every broker API client at start-up around one shared TypedBrokerHttpJob2 and files each
 * client in the service locator. The modules that turn requests into jobs later take these clients
 * from the locator. Each client keeps only that job and a fixed endpoint, so one instance of each
 * serves every caller.
 */
package com.belsavik.justride.sdk.api.broker;

import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;

import com.belsavik.justride.sdk.api.broker.account.AccountPasswordChangeClient;
import com.belsavik.justride.sdk.api.broker.account.AccountPasswordResetClient;
import com.belsavik.justride.sdk.api.broker.account.CreateUserAccountClient;
import com.belsavik.justride.sdk.api.broker.account.EntitlementClient;
import com.belsavik.justride.sdk.api.broker.account.ProductRestrictionClient;
import com.belsavik.justride.sdk.api.broker.account.RewardsMagicLinkClient;
import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginClient;
import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginWithDeviceChangeClient;
import com.belsavik.justride.sdk.api.broker.account.login.ExternalAccountLoginClient;
import com.belsavik.justride.sdk.api.broker.account.logout.AccountLogoutClient;
import com.belsavik.justride.sdk.api.broker.account.update.UpdateEntitlementClient;
import com.belsavik.justride.sdk.api.broker.token.TokensClient;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers one instance of each broker client, for the job modules that take them from the
 * locator.
 */
public class BrokerClientsModule implements Module {

    /**
     * Must run after the module that adds TypedBrokerHttpJob2 and before any module that asks the
     * locator for one of these clients, since each client is added only here.
     */
    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Looked up once and passed to all twelve clients below, so every broker request goes
        // through this single job instance and whatever it holds.
        final TypedBrokerHttpJob2 typedBrokerHttpJob = serviceLocator.get(TypedBrokerHttpJob2.class);
        // The two sign-in clients differ only by endpoint: the plain path and the device-change
        // path, both POSTing the same AccountLoginRequest type.
        serviceLocator.addService(new AccountLoginClient(typedBrokerHttpJob));
        serviceLocator.addService(new AccountLoginWithDeviceChangeClient(typedBrokerHttpJob));
        serviceLocator.addService(new ExternalAccountLoginClient(typedBrokerHttpJob));
        serviceLocator.addService(new AccountLogoutClient(typedBrokerHttpJob));
        serviceLocator.addService(new AccountPasswordChangeClient(typedBrokerHttpJob));
        serviceLocator.addService(new AccountPasswordResetClient(typedBrokerHttpJob));
        serviceLocator.addService(new CreateUserAccountClient(typedBrokerHttpJob));
        // This client and UpdateEntitlementClient on the next line share the same entitlements
        // path; this one uses GET to read, the other PUT to change.
        serviceLocator.addService(new EntitlementClient(typedBrokerHttpJob));
        serviceLocator.addService(new UpdateEntitlementClient(typedBrokerHttpJob));
        serviceLocator.addService(new ProductRestrictionClient(typedBrokerHttpJob));
        serviceLocator.addService(new RewardsMagicLinkClient(typedBrokerHttpJob));
        serviceLocator.addService(new TokensClient(typedBrokerHttpJob));
    }
}
