/*
 * Returns a wallet ID that stays the same from call to call. It reads the stored ID from the SDK
 * folder, and only when that read succeeds with no value does it generate a UUID, save it and
 * return it. A failed read or a failed save comes back as a failure, and no ID is returned.
 * execute is synchronized, so two concurrent first calls on the same instance cannot each generate
 * and save a different ID.
 */
package com.belsavik.justride.sdk.jobs.wallet.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.storage.Filenames;
import com.belsavik.justride.sdk.platform.storage.Folder;

/**
 * The device's wallet ID. The first call makes a random one and keeps it in the SDK's folder, so
 * every later call answers the same ID.
 */
public class GetWalletIdUseCase implements UseCase<String> {

    private final GetDataJob.Factory getDataJobFactory;
    private final SaveDataJob.Factory saveDataJobFactory;
    private final PlatformUUIDGenerator platformUUIDGenerator;

    public GetWalletIdUseCase(
            final GetDataJob.Factory getDataJobFactory,
            final SaveDataJob.Factory saveDataJobFactory,
            final PlatformUUIDGenerator platformUUIDGenerator
    ) {
        this.getDataJobFactory = getDataJobFactory;
        this.saveDataJobFactory = saveDataJobFactory;
        this.platformUUIDGenerator = platformUUIDGenerator;
    }

    @Override
    public synchronized JobResult<String> execute() {
        final JobResult<String> storedResult = getDataJobFactory
                .create(Folder.getJustrideFolderName(), Filenames.getWalletIdFilename())
                .execute();
        // A read failure is passed on as it is, not treated as a missing ID, so a storage error
        // never produces a new ID that would overwrite the stored one.
        if (storedResult.hasFailed() || storedResult.getSuccess() != null) {
            return storedResult;
        }
        final String walletId = platformUUIDGenerator.randomUUID();
        final JobResult<Void> saveResult = saveDataJobFactory
                .create(Folder.getJustrideFolderName(), Filenames.getWalletIdFilename(), walletId)
                .execute();
        if (saveResult.hasFailed()) {
            // The generated ID is dropped when the save fails, so the next call tries again with a
            // fresh UUID.
            return new JobResult<>(null, saveResult.getFailure());
        }
        return new JobResult<>(walletId, null);
    }
}
