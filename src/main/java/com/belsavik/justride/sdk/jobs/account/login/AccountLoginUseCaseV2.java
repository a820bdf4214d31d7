/*
 * Logs a user in with a username and password and returns a LoginResponse describing the outcome;
 * on success it also stores the account and posts a LoginEvent. execute checks the stored login
 * status and refuses when a different user is logged in. login sends the credentials through one
 * of two HTTP clients, chosen by the deviceChange flag, and analyseResponse branches on the
 * server's reason. A successful save and an account held by another device both come back as
 * successful JobResults, told apart by the LoginResult inside the LoginResponse, while every other
 * outcome returns a failure. Factory holds the shared collaborators and binds per-call credentials
 * into a new instance.
 */
package com.belsavik.justride.sdk.jobs.account.login;

import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginClient;
import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginWithDeviceChangeClient;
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
import com.belsavik.justride.sdk.models.account.LoginResponse;
import com.belsavik.justride.sdk.models.account.LoginResult;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.platform.events.LoginEvent;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;

/**
 * <p>
 * Performs a login with a username and a password. A successful login is then persisted.
 */
public class AccountLoginUseCaseV2 implements UseCase<LoginResponse> {

	private final AccountLoginClient loginClient;
	private final AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient;
	private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
	private final GetLoginStatusUseCase getLoginStatusUseCase;
	/**
	 * Receives a LoginEvent only after a successful login has been saved.
	 */
	private final PlatformEventsNotifier platformEventsNotifier;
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
	AccountLoginUseCaseV2(final AccountLoginClient loginClient,
	                      final AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient,
	                      final SaveUserAccountJob.Factory saveUserAccountJobFactory,
	                      final GetLoginStatusUseCase getLoginStatusUseCase,
	                      final PlatformEventsNotifier platformEventsNotifier,
	                      final String username,
	                      final String password,
	                      final boolean deviceChange) {
		this.loginClient = loginClient;
		this.loginWithDeviceChangeClient = loginWithDeviceChangeClient;
		this.saveUserAccountJobFactory = saveUserAccountJobFactory;
		this.getLoginStatusUseCase = getLoginStatusUseCase;
		this.platformEventsNotifier = platformEventsNotifier;
		this.username = username;
		this.password = password;
		this.deviceChange = deviceChange;
	}

	@Override
	public JobResult<LoginResponse> execute() {
		// The stored login status is read before any network call, so a failure to read it stops
		// the login with an unexpected error that keeps the cause.
		final JobResult<LoginStatus> getLoginStatusResult = getLoginStatusUseCase.execute();
		if (getLoginStatusResult.hasFailed()) {
			return notifyError(
					LoginError.CODE_UNEXPECTED_ERROR,
					"Unexpected error",
					getLoginStatusResult.getFailure()
			);
		}

		final LoginStatus currentLoginStatus = getLoginStatusResult.getSuccess();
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

	private JobResult<LoginResponse> login() {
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

	private JobResult<LoginResponse> analyseResponse(final AccountLoginResponse accountLoginResponse) {
		// Account id and username are read from the response before branching, because both the
		// success path and the device-switch path build a UserAccount from them rather than from
		// this use case's credentials.
		final String accountId = accountLoginResponse.getAccountId();
		final String username = accountLoginResponse.getUsername();
		final AccountLoginResult loginResult = accountLoginResponse.getLoginResult();
		// Any parsed value other than the two handled cases becomes an error quoting the raw
		// reason; for example, a reason of X gives the description "Unexpected reason in the
		// server response: X".
		final LoginResult result = LoginResult.parse(loginResult.getReason());

		switch (result) {
		case SUCCESS:
			return saveUserAccount(username, accountId);
		case FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE:
			return notifyDeviceSwitchInformation(username, accountId, loginResult);
		default:
			return notifyError(
					LoginError.CODE_UNEXPECTED_REASON_IN_SERVER_RESPONSE,
					"Unexpected reason in the server response: " + loginResult.getReason()
			);
		}
	}

	/**
	 * The account is persisted first, so a login whose save fails is reported as an unexpected
	 * error with the save failure as cause, and no response or event is produced.
	 */
	private JobResult<LoginResponse> saveUserAccount(final String username, final String accountId) {
		final UserAccount userAccount = new UserAccount(username, accountId);
		final JobResult<Void> saveUserAccountResult = saveUserAccountJobFactory.create(userAccount).execute();
		if (saveUserAccountResult.hasFailed()) {
			return notifyError(
					LoginError.CODE_UNEXPECTED_ERROR,
					"Unexpected error",
					saveUserAccountResult.getFailure()
			);
		}

		// A successful login carries no device switch information, hence the null first argument.
		final LoginResponse loginResponse = new LoginResponse(null, LoginResult.SUCCESS, userAccount);

		// The event is posted only after the save succeeded and before the result is returned, so
		// no event is posted for a login whose save failed.
		postLoginNotification(userAccount);

		return new JobResult<>(loginResponse, null);
	}

	/**
	 * Wraps the saved account in a LoginStatus, the same type GetLoginStatusUseCase returns, and
	 * hands the event to the notifier.
	 */
	private void postLoginNotification(final UserAccount userAccount) {
		final LoginStatus loginStatus = new LoginStatus(userAccount);
		final LoginEvent loginEvent = new LoginEvent(loginStatus);
		platformEventsNotifier.notify(loginEvent);
	}

	private JobResult<LoginResponse> notifyDeviceSwitchInformation(final String username,
	                                                               final String accountId,
	                                                               final AccountLoginResult loginResult) {
		final AdditionalInfo additionalInfo = loginResult.getAdditionalInfo();
		// A device-switch result is only useful with its additional info, so a missing block is
		// reported as a failure under its own error code.
		if (additionalInfo == null) {
			return notifyError(
					LoginError.CODE_DEVICE_SWITCH_INFORMATION_MISSING_FROM_SERVER_RESPONSE,
					"Device switch information missing from server response."
			);
		}

		// The device-switch outcome is returned as a success, not a failure, with nothing saved
		// and no event posted. Callers must check the LoginResult before treating the login as
		// complete.
		final UserAccount userAccount = new UserAccount(username, accountId);
		final DeviceSwitchInformation deviceSwitchInformation = new DeviceSwitchInformation(additionalInfo);
		final LoginResponse loginResponse = new LoginResponse(
				deviceSwitchInformation,
				LoginResult.FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE,
				userAccount
		);
		return new JobResult<>(loginResponse, null);
	}

	private JobResult<LoginResponse> notifyHttpError(final Error underlyingError) {
		// Builds a mapper for the account.login context that turns the two user-service codes for
		// a failed login and a blocked user into the matching LoginError codes and descriptions.
		final BrokerHttpErrorMapper httpErrorMapper = new BrokerHttpErrorMapper.Builder("account.login")
				.addErrorMapping(
						"UserServiceError", UserServiceErrorConstants.CODE_LOGIN_FAILED, "account.login",
						LoginError.CODE_USERNAME_OR_PASSWORD_INVALID, "Username or password is invalid."
				)
				.addErrorMapping(
						"UserServiceError", UserServiceErrorConstants.CODE_BLOCKED, "account.login",
						LoginError.CODE_USER_BLOCKED, "User is blocked"
				)
				.build();
		final Error mappedError = httpErrorMapper.mapError(underlyingError);
		// The mapped error is returned as it is, so the failure may be any Error the mapper
		// produces rather than a LoginError.
		return new JobResult<>(null, mappedError);
	}

	/**
	 * All notifyError overloads end in a JobResult with a null success value and a LoginError as
	 * failure; this one attaches no cause.
	 */
	private JobResult<LoginResponse> notifyError(final Integer code, final String description) {
		return notifyError(new LoginError(code, description));
	}

	private JobResult<LoginResponse> notifyError(final Integer code,
	                                             final String description,
	                                             final Error underlyingError) {
		return notifyError(new LoginError(code, description, underlyingError));
	}

	private JobResult<LoginResponse> notifyError(final LoginError error) {
		return new JobResult<>(null, error);
	}

	/**
	 * Holds the collaborators shared by every login, including the event notifier, and binds
	 * per-call credentials; each create call yields a new use case with its own username, password
	 * and flag.
	 */
	public static class Factory {
		private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
		private final AccountLoginClient loginClient;
		private final AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient;
		private final GetLoginStatusUseCase getLoginStatusUseCase;
		private final PlatformEventsNotifier platformEventsNotifier;

		public Factory(final SaveUserAccountJob.Factory saveUserAccountJobFactory,
		               final AccountLoginClient loginClient,
		               final AccountLoginWithDeviceChangeClient loginWithDeviceChangeClient,
		               final GetLoginStatusUseCase getLoginStatusUseCase,
		               final PlatformEventsNotifier platformEventsNotifier) {
			this.saveUserAccountJobFactory = saveUserAccountJobFactory;
			this.loginClient = loginClient;
			this.loginWithDeviceChangeClient = loginWithDeviceChangeClient;
			this.getLoginStatusUseCase = getLoginStatusUseCase;
			this.platformEventsNotifier = platformEventsNotifier;
		}

		public AccountLoginUseCaseV2 create(final String username, final String password, final boolean deviceChange) {
			return new AccountLoginUseCaseV2(
					loginClient,
					loginWithDeviceChangeClient,
					saveUserAccountJobFactory,
					getLoginStatusUseCase,
					platformEventsNotifier,
					username,
					password,
					deviceChange
			);
		}
	}
}
