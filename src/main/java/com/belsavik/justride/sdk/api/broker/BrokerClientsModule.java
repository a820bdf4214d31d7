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

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final TypedBrokerHttpJob2 typedBrokerHttpJob = serviceLocator.get(TypedBrokerHttpJob2.class);
        serviceLocator.addService(new AccountLoginClient(typedBrokerHttpJob));
        serviceLocator.addService(new AccountLoginWithDeviceChangeClient(typedBrokerHttpJob));
        serviceLocator.addService(new ExternalAccountLoginClient(typedBrokerHttpJob));
        serviceLocator.addService(new AccountLogoutClient());
        serviceLocator.addService(new AccountPasswordChangeClient());
        serviceLocator.addService(new AccountPasswordResetClient());
        serviceLocator.addService(new CreateUserAccountClient());
        serviceLocator.addService(new EntitlementClient());
        serviceLocator.addService(new UpdateEntitlementClient());
        serviceLocator.addService(new ProductRestrictionClient());
        serviceLocator.addService(new RewardsMagicLinkClient());
        serviceLocator.addService(new TokensClient(typedBrokerHttpJob));
    }
}
