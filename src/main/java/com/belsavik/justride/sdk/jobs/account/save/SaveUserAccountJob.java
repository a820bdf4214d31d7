/*
 * Serialises one UserAccount to JSON and hands the text to a storage save job. The account is
 * fixed when the job is built by its Factory, which holds the shared converter and storage
 * factory. The save job's result is returned unchanged, so storage failures reach the caller as
 * they are.
 */
package com.belsavik.justride.sdk.jobs.account.save;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.platform.storage.Filenames;
import com.belsavik.justride.sdk.platform.storage.Folder;

import org.json.JSONException;

/**
 * Keeps the signed-in account in the SDK's account folder, replacing any account kept before.
 */
public class SaveUserAccountJob implements Job<Void> {

    private final SaveDataJob.Factory saveDataJobFactory;
    private final JsonConverter jsonConverter;
    private final UserAccount userAccount;

    /**
     * Private, so instances come only from Factory.create, one job per account to save.
     */
    private SaveUserAccountJob(
            final SaveDataJob.Factory saveDataJobFactory,
            final JsonConverter jsonConverter,
            final UserAccount userAccount
    ) {
        this.saveDataJobFactory = saveDataJobFactory;
        this.jsonConverter = jsonConverter;
        this.userAccount = userAccount;
    }

    @Override
    public JobResult<Void> execute() {
        final String userAccountJson;
        try {
            userAccountJson = jsonConverter.convert(userAccount);
        } catch (JSONException e) {
            // A serialisation failure becomes a JsonError, and nothing is written to storage.
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        // The folder and filename come from fixed helpers rather than from the account, so every
        // save targets the same location.
        return saveDataJobFactory
                .create(Folder.getAccountFolderName(), Filenames.getUserAccountFilename(), userAccountJson)
                .execute();
    }

    /**
     * Holds the dependencies shared by all save jobs, so callers supply only the account.
     */
    public static class Factory {

        private final SaveDataJob.Factory saveDataJobFactory;
        private final JsonConverter jsonConverter;

        public Factory(final SaveDataJob.Factory saveDataJobFactory, final JsonConverter jsonConverter) {
            this.saveDataJobFactory = saveDataJobFactory;
            this.jsonConverter = jsonConverter;
        }

        public SaveUserAccountJob create(final UserAccount userAccount) {
            return new SaveUserAccountJob(saveDataJobFactory, jsonConverter, userAccount);
        }
    }
}
