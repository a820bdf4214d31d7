/*
 * Deletes one guest data file, the one named by the key in the folder that GetGuestDataUseCase
 * declares, so save, get and delete all reach the same file. The Factory holds the shared file
 * storage and makes one use case per key. A failed delete becomes a storage error that keeps the
 * platform failure as its cause.
 */
package com.belsavik.justride.sdk.jobs.guest_storage.delete;

import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.guest_storage.get.GetGuestDataUseCase;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

/**
 * Removes the data a guest stored under a key.
 */
public class DeleteGuestDataUseCase implements UseCase<Void> {

    private final PlatformFileStorage fileStorage;
    private final String dataKey;

    DeleteGuestDataUseCase(final PlatformFileStorage fileStorage, final String dataKey) {
        this.fileStorage = fileStorage;
        this.dataKey = dataKey;
    }

    @Override
    public JobResult<Void> execute() {
        // The key is used unchanged as the file name.
        final Result<Void> result = fileStorage.deleteFile(GetGuestDataUseCase.GUEST_DATA_FOLDER, dataKey);
        if (result.hasFailed()) {
            // The failure carries CODE_FAILED_DELETING_FILE and the storage failure, which lets
            // callers tell a failed delete from a failed save or read.
            return new JobResult<>(null,
                    new StorageError(StorageError.CODE_FAILED_DELETING_FILE, "Failed deleting guest data", result.getFailure()));
        }
        // Success carries neither a value nor an error.
        return new JobResult<>(null, null);
    }

    public static class Factory {
        private final PlatformFileStorage fileStorage;

        public Factory(final PlatformFileStorage fileStorage) {
            this.fileStorage = fileStorage;
        }

        public DeleteGuestDataUseCase create(final String dataKey) {
            return new DeleteGuestDataUseCase(fileStorage, dataKey);
        }
    }
}
