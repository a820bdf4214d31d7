/*
 * Creates one AuthenticationTokenRepository and registers it in the service locator under its
 * class, so code resolving that class there gets this instance with its token and lock.
 */
package com.belsavik.justride.sdk.jobs.authentication;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the repository that keeps the device's authentication token.
 */
public class AuthenticationTokenJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new AuthenticationTokenRepository(), AuthenticationTokenRepository.class);
    }
}
