/*
 * Registers the save, get and delete guest-data use-case factories in the module's dependency map,
 * each built around a PlatformFileStorage looked up from the locator.
 */
package com.belsavik.justride.sdk.jobs.guest_storage;

import com.belsavik.justride.sdk.jobs.guest_storage.delete.DeleteGuestDataUseCase;
import com.belsavik.justride.sdk.jobs.guest_storage.get.GetGuestDataUseCase;
import com.belsavik.justride.sdk.jobs.guest_storage.save.SaveGuestDataUseCase;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.service_locator.module.BaseModule;
import com.belsavik.justride.sdk.service_locator.module.Binding;

import java.util.Map;

public class GuestStorageJobModule extends BaseModule {

    @Override
    protected void populateDependencies(ServiceLocator locator, Map<Binding, Object> dependencies) {
        SaveGuestDataUseCase.Factory saveGuestTicketFactory = new SaveGuestDataUseCase.Factory(
            locator.get(PlatformFileStorage.class)
        );

        GetGuestDataUseCase.Factory getGuestTicketFactory = new GetGuestDataUseCase.Factory(
            locator.get(PlatformFileStorage.class)
        );

        DeleteGuestDataUseCase.Factory deleteGuestDataFactory = new DeleteGuestDataUseCase.Factory(
            locator.get(PlatformFileStorage.class)
        );

        // Registration begins only after all three factories are built, so if a locator lookup
        // throws, this method has added nothing to the map; addToMap comes from BaseModule.
        addToMap(dependencies, saveGuestTicketFactory);
        addToMap(dependencies, getGuestTicketFactory);
        addToMap(dependencies, deleteGuestDataFactory);
    }
}
