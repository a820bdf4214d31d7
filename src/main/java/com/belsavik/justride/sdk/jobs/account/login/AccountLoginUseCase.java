/*
 * Logs a user in with a username and password, then stores the session token and the user account.
 * It first checks the current login status through GetLoginStatusUseCase and then sends the
 * request through one of two broker clients. It reads the reason in the reply and takes one of
 * three paths: it saves the token and account, returns device switch details, or returns an error.
 * Failures never throw. Each path returns a JobResult that holds either a LoginResponse or a
 * LoginError, with the other side null.
 */
package com.belsavik.justride.sdk.jobs.account.login;

import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginClient;
import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginWithDeviceChangeClient;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.account.LoginError;
import com.belsavik.justride.sdk.error.constants.UserServiceErrorConstants;
import com.belsavik.justride.sdk.internal.models.account.AccountLoginRequest;
import com.belsavik.justride.sdk.internal.models.account.AccountLoginResponse;
import com.belsavik.justride.sdk.internal.models.account.AccountLoginResult;
import com.belsavik.justride.sdk.internal.models.account.AdditionalInfo;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.justride.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.justride.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.justride.sdk.models.account.DeviceSwitchInformation;
import com.belsavik.justride.sdk.models.account.LoginResponse;
import com.belsavik.justride.sdk.models.account.LoginResult;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.models.authentication.AuthenticationToken;
import com.belsavik.justride.sdk.platform.events.LoginEvent;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;

public class AccountLoginUseCase {

    private final AccountLoginClient loginClient;
    /**
     * Used instead of loginClient when the caller passes deviceChangeSwitch as true.
     */
    private final AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient;
    private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
    private final AuthenticationTokenRepository authenticationTokenRepository;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final PlatformEventsNotifier platformEventsNotifier;

    public AccountLoginUseCase(
            AccountLoginClient loginClient,
            AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient,
            SaveUserAccountJob.Factory saveUserAccountJobFactory,
            AuthenticationTokenRepository authenticationTokenRepository,
            GetLoginStatusUseCase getLoginStatusUseCase,
            PlatformEventsNotifier platformEventsNotifier) {
        this.loginClient = loginClient;
        this.loginWithDeviceChangeClient = loginWithDeviceChangeClient;
        this.saveUserAccountJobFactory = saveUserAccountJobFactory;
        this.authenticationTokenRepository = authenticationTokenRepository;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.platformEventsNotifier = platformEventsNotifier;
    }

    /**
     * Both outcomes come back as a JobResult: either a LoginResponse or an error from the status
     * check, the HTTP call or the reply analysis.
     */
    public JobResult<LoginResponse> login(
            final String username,
            final String password,
            final boolean deviceChangeSwitch) {
        final JobResult<LoginStatus> loginStatusFetchResult = getLoginStatusUseCase.execute();
        // If the status cannot be read, the login stops before any request is sent, and the status
        // failure is kept as the cause.
        if (loginStatusFetchResult.hasFailed()) {
            return notifyError(900,
                    "Unexpected error.", loginStatusFetchResult.getFailure());
        }
        final LoginStatus loginStatus = loginStatusFetchResult.getSuccess();
        // Only a different username blocks the login: if "alice" is logged in and "alice" logs in
        // again, the request still goes ahead. The comparison is case-sensitive because it uses
        // String.equals.
        if(loginStatus.isLoggedIn() && !loginStatus.getUserAccount().getUsername().equals(username)) {
                return notifyError(LoginError.CODE_ANOTHER_USER_ALREADY_LOGGED_IN,
                        "Another user is currently logged in. Please log out and retry.");
        }

        AccountLoginRequest accountLoginRequest = new AccountLoginRequest();
        accountLoginRequest.setUsername(username);
        accountLoginRequest.setPassword(password);

        // The deviceChangeSwitch flag only picks which client builds the HTTP job; the request
        // object is the same for both.
        final JobResult<AccountLoginResponse> loginResponseFetchResult = (deviceChangeSwitch ? loginWithDeviceChangeClient
                .getHttpJob(accountLoginRequest) : loginClient.getHttpJob(accountLoginRequest)).execute();
        if (loginResponseFetchResult.hasFailed()) {
            // Transport and broker errors go through the error mapping below rather than through
            // the reason analysis.
            return notifyHttpError(loginResponseFetchResult.getFailure());
        }

        return analyseResponse(loginResponseFetchResult.getSuccess());
    }

    private JobResult<LoginResponse> analyseResponse(final AccountLoginResponse loginResponse) {

        final String accountId = loginResponse.getAccountId();
        final String displayName = loginResponse.getUsername();
        final String emailAddress = loginResponse.getEmailAddress();
        final AccountLoginResult loginResult = loginResponse.getLoginResult();
        // The server reason string is turned into a LoginResult so the switch can branch on it;
        // the raw string is still used in the default message.
        LoginResult reason = LoginResult.parse(loginResult.getReason());

        switch(reason) {
            case SUCCESS:
                // The token is built and saved while holding the repository's lock. The account
                // save and the login event in saveUserAccount also run inside this block, because
                // the return statement is inside it.
                synchronized(authenticationTokenRepository.getLock()) {
                    final AuthenticationToken authenticationToken = new AuthenticationToken(
                            loginResponse.getHeader().getSessionToken(),
                            loginResponse.getHeader().getSessionTokenExpiry());
                    final JobResult<Void> authenticationTokenSaveResult = authenticationTokenRepository
                            .saveToken(authenticationToken);
                    // If the token cannot be saved, the account is not saved and no login event is
                    // posted.
                    if (authenticationTokenSaveResult.hasFailed()) {
                        return notifyError(LoginError.CODE_FAILED_SAVING_AUTHENTICATION_TOKEN,
                                "Failed saving the authentication token",
                                authenticationTokenSaveResult.getFailure());
                    }
                    return saveUserAccount(displayName, accountId, emailAddress);
                }
            // This reason is still returned as a successful JobResult, not an error, and it
            // carries the device switch details.
            case FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE:
                return notifyDeviceSwitchInformation(displayName, accountId, emailAddress, loginResult);
            // Any reason other than the two above, including parsed values this class does not
            // handle, becomes an error that includes the raw reason text.
            default:
                return notifyError(LoginError.CODE_UNEXPECTED_REASON_IN_SERVER_RESPONSE, "Unexpected "
                        + "reason in the server response: " + loginResult.getReason());
        }
    }

    /**
     * Callers must check getLoginResult on the returned response: the JobResult counts as a
     * success even though the login itself did not go through.
     */
    private JobResult<LoginResponse> notifyDeviceSwitchInformation(
            final String displayName,
            final String accountId,
            final String emailAddress,
            final AccountLoginResult loginResult) {
        final AdditionalInfo additionalInfo = loginResult.getAdditionalInfo();
        // A device switch reply without additional info cannot be described to the caller, so it
        // is reported as an error.
        if(additionalInfo == null) {
            return notifyError(LoginError.CODE_DEVICE_SWITCH_INFORMATION_MISSING_FROM_ACCOUNT_LOGIN_RESPONSE,
                    "Device switch information missing from server response.");
        }
        UserAccount userAccount = new UserAccount(displayName, accountId, emailAddress);
        DeviceSwitchInformation deviceSwitchInformation = new DeviceSwitchInformation(additionalInfo);
        LoginResponse loginResponse = new LoginResponse(deviceSwitchInformation, LoginResult.FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE,
            userAccount);
        return new JobResult<>(loginResponse, null);
    }

    private JobResult<LoginResponse> notifyHttpError(final Error error) {

        // A new mapper is built on every call under the "account.login" key. Three
        // UserServiceError codes map to specific LoginError codes: login failed maps to invalid
        // credentials, blocked maps to user blocked, and unverified account maps to unverified
        // account. Any other error is left to the mapper's own handling.
        final BrokerHttpErrorMapper errorMapper = new BrokerHttpErrorMapper.Builder("account.login")
                .addErrorMapping("UserServiceError", UserServiceErrorConstants.CODE_LOGIN_FAILED,
                        "account.login", LoginError.CODE_USERNAME_OR_PASSWORD_INVALID, "Username or password is invalid.")
                .addErrorMapping("UserServiceError", UserServiceErrorConstants.CODE_BLOCKED,
                        "account.login", LoginError.CODE_USER_BLOCKED, "User is blocked")
                .addErrorMapping("UserServiceError",
                        UserServiceErrorConstants.CODE_UNVERIFIED_ACCOUNT, "account.login", LoginError.CODE_UNVERIFIED_ACCOUNT,
                        "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/handling-errors) for information about this error.")
                .build();

        return new JobResult<>(null, errorMapper.mapError(error));
    }

    /**
     * The three notifyError overloads all end in the LoginError version, which returns a JobResult
     * with a null success.
     */
    private JobResult<LoginResponse> notifyError(final Integer code, final String message) {
        return notifyError(new LoginError(code, message));
    }

    private JobResult<LoginResponse> notifyError(
            final Integer code,
            final String message,
            final Error causedBy) {
        return notifyError(new LoginError(code, message, causedBy));
    }

    private JobResult<LoginResponse> notifyError(final LoginError error) {
        return new JobResult<>(null, error);
    }

    /**
     * Runs only after the token has been saved. It persists the account and, only if that works,
     * posts the login event.
     */
    private JobResult<LoginResponse> saveUserAccount(
            String displayName,
            String accountId,
            String emailAddress) {

        UserAccount userAccount = new UserAccount(displayName, accountId, emailAddress);

        JobResult<Void> saveUserAccountResult = saveUserAccountJobFactory
                .create(userAccount)
                .execute();

        if (saveUserAccountResult.hasFailed()) {
            return notifyError(900,
                    "Unexpected error.", saveUserAccountResult.getFailure());
        }
        // On success, the device switch information is null and the result is always SUCCESS.
        LoginResponse loginResponse = new LoginResponse(null, LoginResult.SUCCESS, userAccount);
        // The event is posted after the response is built, so listeners only hear about logins
        // whose account was saved.
        postLoginNotification(userAccount);

        return new JobResult<>(loginResponse, null);
    }

    private void postLoginNotification(final UserAccount userAccount) {
        // The event wraps a LoginStatus built from the account that was just saved.
        final LoginEvent loginEvent = new LoginEvent(new LoginStatus(userAccount));
        platformEventsNotifier.notify(loginEvent);
    }
}
