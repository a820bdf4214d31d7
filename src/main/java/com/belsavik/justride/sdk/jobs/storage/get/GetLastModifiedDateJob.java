/*
 * Looks up when a file in platform file storage was last modified, as a deferred job built through
 * its Factory. A storage failure comes back as a StorageError with
 * CODE_GET_LAST_MODIFIED_DATE_FAILED, with the storage failure as its cause.
 */
package com.belsavik.justride.sdk.jobs.storage.get;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

import java.util.Date;

/**
 * @deprecated Job for getting the last modified date of a file in storage.
 */
@Deprecated
public class GetLastModifiedDateJob implements Job<Date> {

    @Override
    public JobResult<Date> execute() {
        // The Result is raw-typed here, so the success value needs the cast further down.
        final Result result = fileStorage.getLastModifiedDate(folder, filename);

        if (result.hasFailed()) {
            Error error =
                    new StorageError(
                            StorageError.CODE_GET_LAST_MODIFIED_DATE_FAILED, result.getFailure());
            return new JobResult<>(null, error);
        }

        // A success value that is not a Date fails here with ClassCastException. A null success
        // passes through as a null Date with no error.
        return new JobResult<>((Date) result.getSuccess(), null);
    }

    private GetLastModifiedDateJob(PlatformFileStorage fileStorage, String folder, String filename) {
        this.fileStorage = fileStorage;
        this.folder = folder;
        this.filename = filename;
    }

    public static class Factory {

        private final PlatformFileStorage fileStorage;

        public Factory(PlatformFileStorage fileStorage) {
            this.fileStorage = fileStorage;
        }

        public GetLastModifiedDateJob create(String folder, String filename) {
            return new GetLastModifiedDateJob(fileStorage, folder, filename);
        }
    }

    private final PlatformFileStorage fileStorage;
    private final String folder;
    private final String filename;
}
