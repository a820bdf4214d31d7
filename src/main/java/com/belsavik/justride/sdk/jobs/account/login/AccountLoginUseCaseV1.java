/*
 * Logs a user in with a username and password and, on success, stores the account and returns its
 * LoginStatus. execute first reads the current login status and refuses when a different user is
 * logged in. login then sends the credentials through one of two HTTP clients, chosen by the
 * deviceChange flag, and analyseResponse turns the server's reason into either a saved account or
 * a LoginError. Every failure path returns a JobResult with a null success value and a LoginError
 * as failure, built through the notifyError overloads or, for HTTP failures, through
 * notifyHttpError. Factory holds the shared collaborators and binds per-call credentials into a
 * new instance.
 */
package com.belsavik.justride.sdk.jobs.account.login;

import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginClient;
import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginWithDeviceChangeClient;
import com.belsavik.justride.sdk.error.BaseError;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.account.LoginError;
import com.belsavik.justride.sdk.error.constants.UserServiceErrorConstants;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.justride.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.justride.sdk.internal.models.account.AccountLoginRequest;
import com.belsavik.justride.sdk.internal.models.account.AccountLoginResponse;
import com.belsavik.justride.sdk.internal.models.account.AccountLoginResult;
import com.belsavik.justride.sdk.internal.models.account.AdditionalInfo;
import com.belsavik.justride.sdk.models.account.DeviceSwitchInformation;
import com.belsavik.justride.sdk.models.account.LoginResult;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;

/**
 * <p>
 * Performs a login with a username and a password. A successful login is then persisted.
 */
@Deprecated
public class AccountLoginUseCaseV1 implements UseCase<LoginStatus> {

	private final AccountLoginClient loginClient;
	private final AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient;
	private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
	private final GetLoginStatusUseCase getLoginStatusUseCase;
	/**
	 * Sent in the login request and also compared with the username of the account already logged
	 * in; the password is only used to build the request.
	 */
	private final String username;
	private final String password;
	/**
	 * When true, the request goes through the device-change client instead of the plain login
	 * client; the request body is the same either way.
	 */
	private final boolean deviceChange;

	/**
	 * Package-private, so code outside this package obtains instances through Factory.
	 */
	AccountLoginUseCaseV1(final AccountLoginClient loginClient,
	                      final AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient,
	                      final SaveUserAccountJob.Factory saveUserAccountJobFactory,
	                      final GetLoginStatusUseCase getLoginStatusUseCase,
	                      final String username,
	                      final String password,
	                      final boolean deviceChange) {
		this.loginClient = loginClient;
		this.loginWithDeviceChangeClient = loginWithDeviceChangeClient;
		this.saveUserAccountJobFactory = saveUserAccountJobFactory;
		this.getLoginStatusUseCase = getLoginStatusUseCase;
		this.username = username;
		this.password = password;
		this.deviceChange = deviceChange;
	}

	@Override
	public JobResult<LoginStatus> execute() {
		// The stored login status is read before any network call, so a failure to read it stops
		// the login with an unexpected error that keeps the cause.
		final JobResult<LoginStatus> currentLoginStatusResult = getLoginStatusUseCase.execute();
		if (currentLoginStatusResult.hasFailed()) {
			return notifyError(
					LoginError.CODE_UNEXPECTED_ERROR,
					"Unexpected error",
					currentLoginStatusResult.getFailure()
			);
		}

		final LoginStatus currentLoginStatus = currentLoginStatusResult.getSuccess();
		// Logging in again as the same user is allowed. The check uses String.equals, so it is
		// case-sensitive, and a null username never matches a logged-in account.
		if (currentLoginStatus.isLoggedIn() && !currentLoginStatus.getUserAccount().getUsername().equals(username)) {
			return notifyError(
					LoginError.CODE_ANOTHER_USER_ALREADY_LOGGED_IN,
					"Another user is currently logged in. Please log out and retry."
			);
		}

		return login();
	}

	private JobResult<LoginStatus> notifyHttpError(final Error underlyingError) {
		// Builds a mapper for the account.login context that turns the two user-service codes for
		// a failed login and a blocked user into the matching LoginError codes and descriptions.
		final Error mappedError = new BrokerHttpErrorMapper.Builder("account.login")
				.addErrorMapping(
						"UserServiceError", UserServiceErrorConstants.CODE_LOGIN_FAILED, "account.login",
						LoginError.CODE_USERNAME_OR_PASSWORD_INVALID, "Username or password is invalid."
				)
				.addErrorMapping(
						"UserServiceError", UserServiceErrorConstants.CODE_BLOCKED, "account.login",
						LoginError.CODE_USER_BLOCKED, "User is blocked"
				)
				.build()
				.mapError(underlyingError);

		// A mapped error in the fatal domain is not exposed directly: it is wrapped as an
		// unexpected LoginError with the mapped error as its cause.
		if (mappedError.getDomain().equals("fatal")) {
			return new JobResult<>(null, new LoginError(
					BaseError.CODE_UNEXPECTED_ERROR,
					"Unexpected error",
					mappedError
			));
		}
		// Otherwise a LoginError is rebuilt from the mapped code and description, and it keeps the
		// mapped error's own underlying error rather than the mapped error itself.
		return new JobResult<>(
				null,
				new LoginError(mappedError.getCode(), mappedError.getDescription(), mappedError.getUnderlyingError())
		);
	}

	/**
	 * All notifyError overloads end in a JobResult with a null success value and the LoginError as
	 * failure; this one attaches no cause.
	 */
	private JobResult<LoginStatus> notifyError(final Integer code, final String description) {
		return notifyError(code, description, null);
	}

	private JobResult<LoginStatus> notifyError(final Integer code,
	                                           final String description,
	                                           final Error underlyingError) {
		return notifyError(new LoginError(code, description, underlyingError));
	}

	private JobResult<LoginStatus> notifyError(final LoginError error) {
		return new JobResult<>(null, error);
	}

	private JobResult<LoginStatus> login() {
		final AccountLoginRequest accountLoginRequest = new AccountLoginRequest();
		accountLoginRequest.setUsername(this.username);
		accountLoginRequest.setPassword(this.password);

		final JobResult<AccountLoginResponse> loginResult;

		// Only the client differs between the two branches; the HTTP job is executed at once and
		// its result is used directly.
		if (deviceChange) {
			loginResult = loginWithDeviceChangeClient.getHttpJob(accountLoginRequest).execute();
		} else {
			loginResult = loginClient.getHttpJob(accountLoginRequest).execute();
		}

		// HTTP failures go through the error mapper; only a successful response reaches
		// analyseResponse.
		if (loginResult.hasFailed()) {
			return notifyHttpError(loginResult.getFailure());
		}

		return analyseResponse(loginResult.getSuccess());
	}

	private JobResult<LoginStatus> analyseResponse(final AccountLoginResponse accountLoginResponse) {
		final AccountLoginResult loginResult = accountLoginResponse.getLoginResult();
		// The server's reason string decides the outcome. Any parsed value other than the two
		// handled cases becomes an error quoting the raw reason; for example, a reason of X gives
		// the description "Unexpected reason in the server response: X".
		final LoginResult result = LoginResult.parse(loginResult.getReason());

		switch (result) {
		case SUCCESS:
			// The username and account id that are saved come from the server response, not from
			// the credentials this use case was created with.
			return saveUserAccount(accountLoginResponse.getUsername(), accountLoginResponse.getAccountId());
		case FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE:
			return notifyDeviceSwitchError(loginResult);
		default:
			return notifyError(
					LoginError.CODE_UNEXPECTED_REASON_IN_SERVER_RESPONSE,
					"Unexpected reason in the server response: " + loginResult.getReason()
			);
		}
	}

	private JobResult<LoginStatus> notifyDeviceSwitchError(final AccountLoginResult loginResult) {
		final AdditionalInfo additionalInfo = loginResult.getAdditionalInfo();
		// An account-on-another-device result is only useful with its additional info, so a
		// missing block is reported under its own error code.
		if (additionalInfo == null) {
			return notifyError(
					LoginError.CODE_DEVICE_SWITCH_INFORMATION_MISSING_FROM_SERVER_RESPONSE,
					"Device switch information missing from server response."
			);
		}

		final DeviceSwitchInformation deviceSwitchInformation = new DeviceSwitchInformation(additionalInfo);
		// The device switch details travel inside the LoginError, so callers must read them from
		// the failure.
		final LoginError error = new LoginError(deviceSwitchInformation);
		return notifyError(error);
	}

	private JobResult<LoginStatus> saveUserAccount(final String username, final String accountId) {
		final UserAccount userAccount = new UserAccount(username, accountId);
		// The account is persisted before a LoginStatus is built, so a login whose save fails is
		// reported as an unexpected error and returns no status.
		final JobResult<Void> saveUserAccountResult = saveUserAccountJobFactory.create(userAccount).execute();
		if (saveUserAccountResult.hasFailed()) {
			return notifyError(
					LoginError.CODE_UNEXPECTED_ERROR,
					"Unexpected error",
					saveUserAccountResult.getFailure()
			);
		}

		final LoginStatus loginStatus = new LoginStatus(userAccount);
		return new JobResult<>(loginStatus, null);
	}

	/**
	 * Holds the collaborators shared by every login and binds per-call credentials; each create
	 * call yields a new use case with its own username, password and flag.
	 */
	public static class Factory {
		private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
		private final AccountLoginClient loginClient;
		private final AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient;
		private final GetLoginStatusUseCase getLoginStatusUseCase;

		public Factory(final SaveUserAccountJob.Factory saveUserAccountJobFactory,
		               final AccountLoginClient loginClient,
		               final AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient,
		               final GetLoginStatusUseCase getLoginStatusUseCase) {
			this.saveUserAccountJobFactory = saveUserAccountJobFactory;
			this.loginClient = loginClient;
			this.loginWithDeviceChangeClient = loginWithDeviceChangeClient;
			this.getLoginStatusUseCase = getLoginStatusUseCase;
		}

		public AccountLoginUseCaseV1 create(final String username, final String password, final boolean deviceChange) {
			return new AccountLoginUseCaseV1(
					loginClient,
					loginWithDeviceChangeClient,
					saveUserAccountJobFactory,
					getLoginStatusUseCase,
					username,
					password,
					deviceChange
			);
		}
	}
}
