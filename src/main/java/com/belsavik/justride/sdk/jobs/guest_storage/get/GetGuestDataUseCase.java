package com.belsavik.justride.sdk.jobs.guest_storage.get;

import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

/**
 * Reads the data a guest stored under a key. Nothing stored under the key gives neither a value
 * nor a failure.
 */
public class GetGuestDataUseCase implements UseCase<byte[]> {

    /** The storage folder every guest data key is a file of. */
    public static final String GUEST_DATA_FOLDER = "guest_data";

    private final PlatformFileStorage fileStorage;
    private final String dataKey;

    GetGuestDataUseCase(final PlatformFileStorage fileStorage, final String dataKey) {
        this.fileStorage = fileStorage;
        this.dataKey = dataKey;
    }

    @Override
    public JobResult<byte[]> execute() {
        final Result<byte[]> result = fileStorage.getFileContents(GUEST_DATA_FOLDER, dataKey);
        if (result.hasFailed()) {
            return new JobResult<>(null,
                    new StorageError(StorageError.CODE_GET_DATA_FAILED, "Failed getting guest data", result.getFailure()));
        }
        return new JobResult<>(result.getSuccess(), null);
    }

    public static class Factory {
        private final PlatformFileStorage fileStorage;

        public Factory(final PlatformFileStorage fileStorage) {
            this.fileStorage = fileStorage;
        }

        public GetGuestDataUseCase create(final String dataKey) {
            return new GetGuestDataUseCase(fileStorage, dataKey);
        }
    }
}
