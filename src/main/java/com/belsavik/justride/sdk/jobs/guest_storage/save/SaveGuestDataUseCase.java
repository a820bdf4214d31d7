/*
 * Writes a guest's bytes to the file named by the key, in the same guest data folder that reading
 * and deleting use. The Factory holds the shared file storage and makes one use case per key and
 * data pair. Nothing is written until execute runs, and a storage failure becomes a StorageError
 * with the save code, keeping the platform failure as its cause.
 */
package com.belsavik.justride.sdk.jobs.guest_storage.save;

import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.guest_storage.get.GetGuestDataUseCase;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

/**
 * Stores a guest's data under a key, replacing what was stored there before.
 */
public class SaveGuestDataUseCase implements UseCase<Void> {

    private final PlatformFileStorage fileStorage;
    private final String dataKey;
    /**
     * The field holds the caller's array itself, so the array's contents when execute runs are
     * what gets written.
     */
    private final byte[] data;

    SaveGuestDataUseCase(final PlatformFileStorage fileStorage, final String dataKey, final byte[] data) {
        this.fileStorage = fileStorage;
        this.dataKey = dataKey;
        this.data = data;
    }

    @Override
    public JobResult<Void> execute() {
        // The folder is GetGuestDataUseCase's constant, so a key saved here is the same file that
        // the get use case reads back.
        final Result<Void> result = fileStorage.saveFileContents(GetGuestDataUseCase.GUEST_DATA_FOLDER, dataKey, data);
        if (result.hasFailed()) {
            // CODE_SAVE_DATA_FAILED lets callers tell a failed save from a failed read or delete.
            return new JobResult<>(null,
                    new StorageError(StorageError.CODE_SAVE_DATA_FAILED, "Failed saving guest data", result.getFailure()));
        }
        // Success carries neither a value nor an error.
        return new JobResult<>(null, null);
    }

    public static class Factory {
        private final PlatformFileStorage fileStorage;

        public Factory(final PlatformFileStorage fileStorage) {
            this.fileStorage = fileStorage;
        }

        public SaveGuestDataUseCase create(final String dataKey, final byte[] data) {
            return new SaveGuestDataUseCase(fileStorage, dataKey, data);
        }
    }
}
