/*
 * Removes the stored user account file. It uses the same folder and filename that
 * GetLoginStatusUseCase reads, so the login status is read from a file this job deletes.
 */
package com.belsavik.justride.sdk.jobs.account.delete;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.storage.delete.DeleteDataJob;
import com.belsavik.justride.sdk.platform.storage.Filenames;
import com.belsavik.justride.sdk.platform.storage.Folder;

/**
 * Forgets the signed-in account, so the rider is signed out.
 */
public class DeleteUserAccountJob implements Job<Void> {

    private final DeleteDataJob.Factory deleteDataJobFactory;

    public DeleteUserAccountJob(final DeleteDataJob.Factory deleteDataJobFactory) {
        this.deleteDataJobFactory = deleteDataJobFactory;
    }

    @Override
    public JobResult<Void> execute() {
        // A new delete job is made on each call, and its result, whether success or failure, is
        // returned as it is.
        return deleteDataJobFactory
                .create(Folder.getAccountFolderName(), Filenames.getUserAccountFilename())
                .execute();
    }
}
