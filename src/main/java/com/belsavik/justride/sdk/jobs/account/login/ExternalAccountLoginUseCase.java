/*
 * Signs a rider in from an external provider token in a fixed order: the HTTP call, then saving
 * the session token under the repository lock, then saving the account file, and last the login
 * event. A failure at any step returns at once, so later steps never run. Listeners therefore hear
 * of a login only after both the token and the account have been saved.
 */
package com.belsavik.justride.sdk.jobs.account.login;

import com.belsavik.justride.sdk.api.broker.account.login.ExternalAccountLoginClient;
import com.belsavik.justride.sdk.error.account.LoginError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.justride.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.justride.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.justride.sdk.models.account.LoginResponse;
import com.belsavik.justride.sdk.models.account.LoginResult;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.models.authentication.AuthenticationToken;
import com.belsavik.justride.sdk.models.authentication.ExternalAccountLoginRequest;
import com.belsavik.justride.sdk.models.authentication.ExternalAccountLoginResponse;
import com.belsavik.justride.sdk.platform.events.LoginEvent;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;

/**
 * Signs a rider in with an access token from an external identity provider: the server answers
 * with the account and a session, which are kept, and a login event is announced.
 */
public class ExternalAccountLoginUseCase {

    private final ExternalAccountLoginClient externalAccountLoginClient;
    private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
    private final AuthenticationTokenRepository authenticationTokenRepository;
    private final PlatformEventsNotifier platformEventsNotifier;

    public ExternalAccountLoginUseCase(final ExternalAccountLoginClient externalAccountLoginClient,
                                       final SaveUserAccountJob.Factory saveUserAccountJobFactory,
                                       final AuthenticationTokenRepository authenticationTokenRepository,
                                       final PlatformEventsNotifier platformEventsNotifier) {
        this.externalAccountLoginClient = externalAccountLoginClient;
        this.saveUserAccountJobFactory = saveUserAccountJobFactory;
        this.authenticationTokenRepository = authenticationTokenRepository;
        this.platformEventsNotifier = platformEventsNotifier;
    }

    /**
     * @param accessToken the identity provider's token
     * @param riderAcceptsDeviceSwitch whether the account may move to this device
     */
    public JobResult<LoginResponse> execute(final String accessToken, final boolean riderAcceptsDeviceSwitch) {
        // The first two request fields are left null, so only the access token and the
        // device-switch consent are sent.
        final ExternalAccountLoginRequest request =
                new ExternalAccountLoginRequest(null, null, accessToken, riderAcceptsDeviceSwitch);
        final JobResult<ExternalAccountLoginResponse> result =
                externalAccountLoginClient.getHttpJob(request).execute();
        if (result.hasFailed()) {
            // HTTP failures are mapped into the account-login error domain and passed through
            // LoginError.notifyLoginError before being returned.
            return LoginError.notifyLoginError(
                    new BrokerHttpErrorMapper.Builder(LoginError.DOMAIN_ACCOUNT_LOGIN).build().mapError(result.getFailure()));
        }
        final ExternalAccountLoginResponse response = result.getSuccess();
        // The token is written while holding the repository's shared lock, so the write cannot
        // interleave with another caller that holds the same lock to read and replace the token.
        synchronized (authenticationTokenRepository.getLock()) {
            final JobResult<Void> tokenSaveResult = authenticationTokenRepository.saveToken(
                    new AuthenticationToken(response.getSessionToken(), response.getSessionTokenExpiry()));
            if (tokenSaveResult.hasFailed()) {
                // The save failure is wrapped in a LoginError as its cause. Unlike the other
                // failures here, it is returned directly, without notifyLoginError.
                return JobResult.failureResult(new LoginError(LoginError.CODE_FAILED_SAVING_AUTHENTICATION_TOKEN,
                        "Failed saving the authentication token", tokenSaveResult.getFailure()));
            }
        }
        // The account kept on the device holds only the username and account ID from the server's
        // response.
        final UserAccount userAccount = new UserAccount(response.getUsername(), response.getAccountId());
        final JobResult<Void> saveResult = saveUserAccountJobFactory.create(userAccount).execute();
        if (saveResult.hasFailed()) {
            // An account-save failure goes through notifyLoginError, as HTTP failures do, and no
            // login event is sent.
            return LoginError.notifyLoginError(saveResult.getFailure());
        }
        // The event carries a status built from the account just saved.
        platformEventsNotifier.notify(new LoginEvent(new LoginStatus(userAccount)));
        // The success response has a null first field, LoginResult.SUCCESS and the saved account.
        return JobResult.successResult(new LoginResponse(null, LoginResult.SUCCESS, userAccount));
    }
}
