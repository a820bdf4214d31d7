/*
 * Captures the inputs of an auth-code login so that it runs later as a queued use case, when
 * execute is called.
 */
package unnamed;

import com.belsavik.justride.sdk.AccountUseCases;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.account.login.AuthCodeLoginUseCase;

/**
 * An auth-code login, queued as a use case.
 */
public final class AuthCodeLoginTask implements UseCase {
    /**
     * Passed, with the four strings below, to AccountUseCases.runAuthCodeLogin.
     */
    public final AuthCodeLoginUseCase useCase;
    public final String authCode;
    public final String publicDeviceKey;
    public final String clientId;
    public final String redirectUri;

    public AuthCodeLoginTask(AuthCodeLoginUseCase useCase, String authCode, String publicDeviceKey, String clientId, String redirectUri) {
        this.useCase = useCase;
        this.authCode = authCode;
        this.publicDeviceKey = publicDeviceKey;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    @Override // com.belsavik.justride.sdk.jobs.UseCase
    public final JobResult execute() {
        // Returns that call's job result as is, with the arguments in the constructor's order.
        return AccountUseCases.runAuthCodeLogin(this.useCase, this.authCode, this.publicDeviceKey, this.clientId, this.redirectUri);
    }
}
