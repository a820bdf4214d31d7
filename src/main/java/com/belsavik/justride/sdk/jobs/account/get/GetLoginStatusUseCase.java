/*
 * Works out the login status from local storage only, with no network call. It reads the stored
 * account text through a GetDataJob, parses it into a UserAccount with the JSON converter, and
 * wraps the parsed account in a LoginStatus.
 */
package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.platform.storage.Filenames;
import com.belsavik.justride.sdk.platform.storage.Folder;

import org.json.JSONException;

/**
 * The rider is signed in while an account is kept in the SDK's account folder; with none kept,
 * the rider is signed out.
 */
public class GetLoginStatusUseCase implements UseCase<LoginStatus> {

    private final GetDataJob.Factory getDataJobFactory;
    private final JsonConverter jsonConverter;

    public GetLoginStatusUseCase(final GetDataJob.Factory getDataJobFactory, final JsonConverter jsonConverter) {
        this.getDataJobFactory = getDataJobFactory;
        this.jsonConverter = jsonConverter;
    }

    @Override
    public JobResult<LoginStatus> execute() {
        // Uses the same folder and filename that DeleteUserAccountJob removes, so a logout changes
        // what this method reads.
        final JobResult<String> userAccountResult = getDataJobFactory
                .create(Folder.getAccountFolderName(), Filenames.getUserAccountFilename())
                .execute();
        // A storage read error ends the call here and is passed on unchanged.
        if (userAccountResult.hasFailed()) {
            return new JobResult<>(null, userAccountResult.getFailure());
        }
        final UserAccount userAccount;
        try {
            // A JSONException is caught and becomes a JsonError that carries only the exception's
            // message.
            userAccount = jsonConverter.convert(userAccountResult.getSuccess(), UserAccount.class);
        } catch (JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        // The parsed account, whatever it holds, goes to LoginStatus, which decides whether
        // someone is signed in.
        return new JobResult<>(new LoginStatus(userAccount), null);
    }
}
