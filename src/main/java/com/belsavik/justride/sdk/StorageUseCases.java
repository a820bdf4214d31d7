package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.jobs.guest_storage.delete.DeleteGuestDataUseCase;
import com.belsavik.justride.sdk.jobs.guest_storage.get.GetGuestDataUseCase;
import com.belsavik.justride.sdk.jobs.guest_storage.save.SaveGuestDataUseCase;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Provides generic storage methods that allow developers to save, retrieve and delete data from the
 * Just Ride SDK guest storage.
 */
public class StorageUseCases {

    /**
     * Each method builds its use case from a factory with the key, and the data for saves, already
     * bound. It then runs execute() once and wraps the result.
     */
    private final ServiceLocator serviceLocator;

    public StorageUseCases(final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Deletes data from the SDK guest storage.
     *
     * @param dataKey the unique key that was used to save this data.
     */
    public UseCaseResult<Void> deleteData(
            final String dataKey
    ) {
        // dataKey must be the key used when the data was saved. It is forwarded unchanged.
        final DeleteGuestDataUseCase useCase = serviceLocator.get(DeleteGuestDataUseCase.Factory.class).create(dataKey);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Retrieves data from the SDK guest storage.
     *
     * @param dataKey the unique key that was used to save this data.
     */
    public UseCaseResult<byte[]> getData(
            final String dataKey
    ) {
        // The stored bytes are returned inside the result without conversion in this class.
        final GetGuestDataUseCase useCase = serviceLocator.get(GetGuestDataUseCase.Factory.class).create(dataKey);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Saves data into the SDK guest storage.
     *
     * @param dataKey the unique key to save this data with.
     * @param data the data to save against the passed key.
     */
    public UseCaseResult<Void> saveData(
            final String dataKey,
            final byte[] data
    ) {
        final SaveGuestDataUseCase useCase = serviceLocator.get(SaveGuestDataUseCase.Factory.class).create(dataKey, data);
        return new UseCaseResult<>(useCase.execute());
    }
}
