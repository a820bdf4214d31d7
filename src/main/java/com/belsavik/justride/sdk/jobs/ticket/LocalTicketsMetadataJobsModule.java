package com.belsavik.justride.sdk.jobs.ticket;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The local tickets metadata module: the repository of the ticket ids kept on the device, over
 * the storage jobs registered before it.
 */
public class LocalTicketsMetadataJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new LocalTicketsMetadataRepository(
                serviceLocator.get(GetDataJob.Factory.class),
                serviceLocator.get(SaveDataJob.Factory.class),
                serviceLocator.get(ExceptionToErrorConverter.class)));
    }
}
