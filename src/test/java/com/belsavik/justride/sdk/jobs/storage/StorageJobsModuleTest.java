/*
 * Checks the storage jobs module wired into a service locator over file storage in a temporary
 * folder. Text saved under a directory and key reads back through the registered get job until it
 * is deleted, and adding the module a second time throws a service locator exception.
 */
package com.belsavik.justride.sdk.jobs.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.storage.delete.DeleteDataJob;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.platform.storage.AndroidPlainFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.SimpleFileStorage;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.service_locator.ServiceLocatorException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StorageJobsModuleTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds a fresh locator on each call, with the file storage registered under
     * PlatformFileStorage and the module added once.
     */
    private ServiceLocator locatorWithStorage() {
        ServiceLocator locator = new ServiceLocator();
        locator.addService(new AndroidPlainFileStorage(new SimpleFileStorage(folder.getRoot()), new ExceptionToErrorConverter()),
                PlatformFileStorage.class);
        locator.addModule(new StorageJobsModule());
        return locator;
    }

    @Test
    public void dataSavedByTheRegisteredJobsReadsBackUntilDeleted() {
        ServiceLocator locator = locatorWithStorage();

        // The save job takes directory wallet, key tickets and the text [1,2].
        assertFalse(locator.get(SaveDataJob.Factory.class).create("wallet", "tickets", "[1,2]").execute().hasFailed());
        // The get job returns exactly the text that was saved.
        assertEquals("[1,2]", locator.get(GetDataJob.Factory.class).create("wallet", "tickets").execute().getSuccess());

        assertFalse(locator.get(DeleteDataJob.Factory.class).create("wallet", "tickets").execute().hasFailed());
        // After the delete, the get job's success value for that key is null.
        assertNull(locator.get(GetDataJob.Factory.class).create("wallet", "tickets").execute().getSuccess());
    }

    @Test(expected = ServiceLocatorException.class)
    public void addingTheModuleTwiceIsRefused() {
        // The helper has already added the module, so this second add must throw; the locator
        // refuses to take the same module twice.
        locatorWithStorage().addModule(new StorageJobsModule());
    }
}
