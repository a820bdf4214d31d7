/*
 * Holds a login's username, password and remember-me choice until the job runner calls execute().
 * execute() hands all four to AccountUseCases.runAccountLogin and returns its JobResult unchanged.
 * Nothing is checked here, so null or empty credentials are passed on as given.
 */
package unnamed;

import com.belsavik.justride.sdk.AccountUseCases;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.account.login.AccountLoginUseCase;

/**
 * A username and password login, queued as a use case.
 */
public final class AccountLoginTask implements UseCase {
    public final AccountLoginUseCase useCase;
    public final String username;
    public final String password;
    public final boolean rememberMe;

    public AccountLoginTask(AccountLoginUseCase useCase, String username, String password, boolean rememberMe) {
        this.useCase = useCase;
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
    }

    @Override // com.belsavik.justride.sdk.jobs.UseCase
    public final JobResult execute() {
        // The fields are final, so every execute() call sends the same credentials.
        return AccountUseCases.runAccountLogin(this.useCase, this.username, this.password, this.rememberMe);
    }
}
