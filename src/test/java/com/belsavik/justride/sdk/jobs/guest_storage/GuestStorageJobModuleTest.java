/*
 * Checks that the guest storage module's save, get and delete use cases share one file-backed
 * store in a temporary folder, reached through a service locator. Bytes saved under a key read
 * back unchanged, and once the key is deleted they read back as null.
 */
package com.belsavik.justride.sdk.jobs.guest_storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.guest_storage.delete.DeleteGuestDataUseCase;
import com.belsavik.justride.sdk.jobs.guest_storage.get.GetGuestDataUseCase;
import com.belsavik.justride.sdk.jobs.guest_storage.save.SaveGuestDataUseCase;
import com.belsavik.justride.sdk.platform.storage.AndroidPlainFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.SimpleFileStorage;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GuestStorageJobModuleTest {

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so no saved data carries
     * over between runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void guestDataSavedUnderAKeyReadsBackUntilDeleted() {
        ServiceLocator locator = new ServiceLocator();
        // The storage is registered under the PlatformFileStorage type, so lookups by that type
        // find this file-backed instance rooted in the temporary folder.
        locator.addService(new AndroidPlainFileStorage(new SimpleFileStorage(folder.getRoot()), new ExceptionToErrorConverter()),
                PlatformFileStorage.class);
        locator.addModule(new GuestStorageJobModule());

        assertFalse(locator.get(SaveGuestDataUseCase.Factory.class).create("ticket", new byte[]{4, 2}).execute().hasFailed());
        // The get use case returns the same two bytes, in the same order, that were saved under
        // the key ticket.
        assertArrayEquals(new byte[]{4, 2}, locator.get(GetGuestDataUseCase.Factory.class).create("ticket").execute().getSuccess());

        assertFalse(locator.get(DeleteGuestDataUseCase.Factory.class).create("ticket").execute().hasFailed());
        // After the delete, the same key still gives a result, but its success value is null.
        assertNull(locator.get(GetGuestDataUseCase.Factory.class).create("ticket").execute().getSuccess());
    }
}
