/*
 * Reads a file from platform file storage and returns its contents as a UTF-8 string. The Factory
 * binds the storage, create fixes the folder and filename, and execute does the read. A storage
 * failure becomes a StorageError, and a read with no bytes becomes an empty result.
 */
package com.belsavik.justride.sdk.jobs.storage.get;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

/**
 * @deprecated Job for getting data.
 */
@Deprecated
public class GetDataJob implements Job<String> {

    @Override
    public JobResult<String> execute() {
        Result fileContentsResult = fileStorage.getFileContents(folder, filename);

        // A failed read is wrapped in a StorageError with CODE_GET_DATA_FAILED, and the storage
        // failure is kept as its cause.
        if (fileContentsResult.hasFailed()) {
            Error error =
                    new StorageError(
                            StorageError.CODE_GET_DATA_FAILED,
                            "Failed get data",
                            fileContentsResult.getFailure());
            return new JobResult<>(null, error);
        }

        final byte[] fileContents = (byte[]) fileContentsResult.getSuccess();

        // Getting no bytes is not treated as an error: the result carries neither data nor error,
        // so callers get null data.
        if (fileContents == null) {
            return new JobResult<>(null, null);
        }

        // The bytes are decoded as UTF-8, the same encoding SaveDataJob.Factory uses, so text
        // saved through that factory reads back unchanged.
        final String result = new String(fileContents, StandardCharsets.UTF_8);
        return new JobResult<>(result, null);
    }

    private GetDataJob(PlatformFileStorage fileStorage, String folder, String filename) {
        this.fileStorage = fileStorage;
        this.folder = folder;
        this.filename = filename;
    }

    public static class Factory {

        private final PlatformFileStorage fileStorage;

        public Factory(PlatformFileStorage fileStorage) {
            this.fileStorage = fileStorage;
        }

        public GetDataJob create(String folder, String filename) {
            return new GetDataJob(fileStorage, folder, filename);
        }
    }

    private final PlatformFileStorage fileStorage;
    private final String folder;
    private final String filename;
}
