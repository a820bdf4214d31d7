/*
 * Builds a GetTokenHistoryUseCase from the login status use case and the data store job in the
 * locator, plus a new TokenHistoryTransformer, and registers it.
 */
package com.belsavik.justride.sdk.jobs.abt;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the account-based ticketing jobs: the account's token history, read from the data
 * store and turned into the public model.
 */
public class AccountBasedTicketingJobsModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public AccountBasedTicketingJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // GetLoginStatusUseCase is added by AccountLoginJobsModule, so that module must run first.
        // The transformer is created here rather than looked up.
        serviceLocator.addService(new GetTokenHistoryUseCase(
                serviceLocator.get(GetLoginStatusUseCase.class),
                serviceLocator.get(DataStoreHttpJob.class),
                new TokenHistoryTransformer()));
    }
}
