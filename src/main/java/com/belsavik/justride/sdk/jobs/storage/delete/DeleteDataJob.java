/*
 * Deletes one file from platform file storage as a deferred job. The Factory binds a shared
 * PlatformFileStorage, create captures the folder and filename, and execute performs the delete
 * when called.
 */
package com.belsavik.justride.sdk.jobs.storage.delete;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

/**
 * @deprecated Job for deleting data.
 */
@Deprecated
public class DeleteDataJob implements Job<Void> {

    @Override
    public JobResult<Void> execute() {
        Result<Void> result = fileStorage.deleteFile(folder, filename);

        // The storage result's success and failure are copied straight into the JobResult, so a
        // storage failure reaches callers unwrapped, without the StorageError that the other
        // storage jobs add.
        return new JobResult<>(result.getSuccess(), result.getFailure());
    }

    private DeleteDataJob(PlatformFileStorage fileStorage, String folder, String filename) {
        this.fileStorage = fileStorage;
        this.folder = folder;
        this.filename = filename;
    }

    public static class Factory {
        private final PlatformFileStorage fileStorage;

        public Factory(PlatformFileStorage fileStorage) {
            this.fileStorage = fileStorage;
        }

        public DeleteDataJob create(String folder, String filename) {
            return new DeleteDataJob(fileStorage, folder, filename);
        }
    }

    private final PlatformFileStorage fileStorage;
    private final String folder;
    private final String filename;
}
