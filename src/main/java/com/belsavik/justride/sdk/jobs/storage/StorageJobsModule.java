/*
 * Registers four storage job factories in the service locator, each under its own Factory class,
 * all built over the one PlatformFileStorage taken from the locator.
 */
package com.belsavik.justride.sdk.jobs.storage;

import com.belsavik.justride.sdk.jobs.storage.delete.DeleteDataJob;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.get.GetLastModifiedDateJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the factories of the jobs that save, read, date and delete data in the platform's file
 * storage.
 */
public class StorageJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // The file storage must already be registered when this module populates, because every
        // factory below is built with it.
        final PlatformFileStorage fileStorage = serviceLocator.get(PlatformFileStorage.class);
        // Each factory is registered under its class, which is the key callers ask the locator
        // for.
        serviceLocator.addService(new SaveDataJob.Factory(fileStorage), SaveDataJob.Factory.class);
        serviceLocator.addService(new GetDataJob.Factory(fileStorage), GetDataJob.Factory.class);
        serviceLocator.addService(new GetLastModifiedDateJob.Factory(fileStorage), GetLastModifiedDateJob.Factory.class);
        serviceLocator.addService(new DeleteDataJob.Factory(fileStorage), DeleteDataJob.Factory.class);
    }
}
