package com.belsavik.justride.sdk.jobs.inappmessaging;

import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the use case that gets the brand's main in-app message. The message is fetched from
 * the brand's host through {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class InAppMessagingModule implements Module {

    private final String brandId;
    private final String hostname;

    public InAppMessagingModule(final String brandId, final String hostname) {
        this.brandId = brandId;
        this.hostname = hostname;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new GetMainMessageUseCase(new UnreachableServerJob<String>()));
    }
}
