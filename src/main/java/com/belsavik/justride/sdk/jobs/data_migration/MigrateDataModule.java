/*
 * Builds the migrate data job factory from the authentication token repository already in the
 * service locator and registers it under the factory's class. The repository is looked up at this
 * point, so it must be registered before this module runs.
 */
package com.belsavik.justride.sdk.jobs.data_migration;

import com.belsavik.justride.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the job that takes over an app's data.
 */
public class MigrateDataModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new MigrateDataJob.Factory(serviceLocator.get(AuthenticationTokenRepository.class)),
                MigrateDataJob.Factory.class);
    }
}
