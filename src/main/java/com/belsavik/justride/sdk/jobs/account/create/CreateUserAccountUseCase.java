/*
 * Creates an account in two ordered steps. The client's HTTP job makes the account on the server
 * and returns its id. That id and the username then form a UserAccount, which SaveUserAccountJob
 * stores locally. Each use case is bound to one pair of credentials by its Factory, which holds
 * the shared client and save factory.
 */
package com.belsavik.justride.sdk.jobs.account.create;

import com.belsavik.justride.sdk.api.broker.account.CreateUserAccountClient;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.justride.sdk.models.account.UserAccount;

/**
 * Creates an account with the given credentials and keeps it as the signed-in account. A failed
 * save fails the creation, although the server made the account.
 */
public class CreateUserAccountUseCase implements UseCase<UserAccount> {

    private final CreateUserAccountClient createUserAccountClient;
    private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
    /**
     * Both credentials are held only for execute. The password goes to the client and is not part
     * of the UserAccount that is saved.
     */
    private final String username;
    private final String password;

    public CreateUserAccountUseCase(final CreateUserAccountClient createUserAccountClient,
                                    final SaveUserAccountJob.Factory saveUserAccountJobFactory,
                                    final String username,
                                    final String password) {
        this.createUserAccountClient = createUserAccountClient;
        this.saveUserAccountJobFactory = saveUserAccountJobFactory;
        this.username = username;
        this.password = password;
    }

    @Override
    public JobResult<UserAccount> execute() {
        // A new HTTP job is built from the credentials on each call. Its success value is the
        // account id the server assigned.
        final JobResult<String> accountIdResult = createUserAccountClient.getHttpJob(username, password).execute();
        if (accountIdResult.hasFailed()) {
            return JobResult.failureResult(accountIdResult.getFailure());
        }
        // Pairs the id from the server with the username given here; the password is left out.
        final UserAccount userAccount = new UserAccount(username, accountIdResult.getSuccess());
        // Runs only after the creation succeeded, so a failed creation never writes an account.
        final JobResult<Void> saveResult = saveUserAccountJobFactory.create(userAccount).execute();
        if (saveResult.hasFailed()) {
            return JobResult.failureResult(saveResult.getFailure());
        }
        // Returns the same UserAccount object that was saved.
        return JobResult.successResult(userAccount);
    }

    /**
     * Builds a creation use case bound to one pair of credentials.
     */
    public static class Factory {

        /**
         * Shared by every use case this factory creates.
         */
        private final CreateUserAccountClient createUserAccountClient;
        private final SaveUserAccountJob.Factory saveUserAccountJobFactory;

        public Factory(final CreateUserAccountClient createUserAccountClient,
                       final SaveUserAccountJob.Factory saveUserAccountJobFactory) {
            this.createUserAccountClient = createUserAccountClient;
            this.saveUserAccountJobFactory = saveUserAccountJobFactory;
        }

        /**
         * Returns a new use case on each call; only the credentials differ between them.
         */
        public CreateUserAccountUseCase create(final String username, final String password) {
            return new CreateUserAccountUseCase(createUserAccountClient, saveUserAccountJobFactory, username, password);
        }
    }
}
