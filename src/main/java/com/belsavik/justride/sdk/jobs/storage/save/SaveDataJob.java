/*
 * Writes a string to a file in platform file storage as a deferred job. The Factory encodes the
 * text to UTF-8 when the job is created. execute hands those bytes to the storage and reports
 * either success or a StorageError.
 */
package com.belsavik.justride.sdk.jobs.storage.save;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

/**
 * @deprecated Job for saving files to storage.
 */
@Deprecated
public class SaveDataJob implements Job<Void> {

    public static class Factory {

        private final PlatformFileStorage fileStorage;

        public Factory(PlatformFileStorage fileStorage) {
            this.fileStorage = fileStorage;
        }

        public SaveDataJob create(String folder, String filename, String data) {
            // Encoding happens at creation, so a null data string throws NullPointerException here
            // rather than in execute. For example, "abc" becomes 3 bytes, while a non-ASCII letter
            // such as "é" takes 2.
            final byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
            return new SaveDataJob(fileStorage, folder, filename, dataBytes);
        }
    }

    /**
     * The constructor is package-private, so code in this package can pass raw bytes directly and
     * skip the Factory's string encoding.
     */
    SaveDataJob(PlatformFileStorage fileStorage, String folder, String filename, byte[] data) {
        this.fileStorage = fileStorage;
        this.folder = folder;
        this.filename = filename;
        this.data = data;
    }

    @Override
    public JobResult<Void> execute() {
        final Result<Void> result = fileStorage.saveFileContents(folder, filename, data);
        if (result.hasFailed()) {
            return notifyError(
                    StorageError.CODE_SAVE_DATA_FAILED,
                    "Saving data to local file storage failed",
                    result.getFailure());
        }
        // Success carries no value; callers only check that no failure is set.
        return new JobResult<>(null, null);
    }

    private JobResult<Void> notifyError(
            final Integer errorCode, final String message, final Error cause) {
        final StorageError error = new StorageError(errorCode, message, cause);
        return new JobResult<>(null, error);
    }

    private final PlatformFileStorage fileStorage;
    private final byte[] data;
    private final String folder;
    private final String filename;
}
