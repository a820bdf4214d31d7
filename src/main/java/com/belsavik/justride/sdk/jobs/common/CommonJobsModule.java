package com.belsavik.justride.sdk.jobs.common;

import com.belsavik.justride.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the helpers the payment jobs share: the payment timer and the request reference
 * generator.
 */
public class CommonJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new PaymentTimePublisher(serviceLocator.get(InfoLogger.class)));
        serviceLocator.addService(new RequestReferenceGenerator(serviceLocator.get(PlatformUUIDGenerator.class)));
    }
}
