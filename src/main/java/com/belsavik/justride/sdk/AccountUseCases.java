package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.internal.models.account.UserProfileInternal;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.LoginSerialQueue;
import com.belsavik.justride.sdk.jobs.account.create.CreateEntitlementUseCase;
import com.belsavik.justride.sdk.jobs.account.create.CreateUserAccountUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetAccountHistoryUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetAvailableProductRestrictionsUseCase;
import com.belsavik.justride.sdk.jobs.account.GetEntitlementUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetPurchaseReceiptJob;
import com.belsavik.justride.sdk.jobs.account.get.GetPurchaseSummaryJob;
import com.belsavik.justride.sdk.jobs.account.get.GetRewardsMagicLinkUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetUserProfileJob;
import com.belsavik.justride.sdk.jobs.account.login.AccountLoginUseCase;
import com.belsavik.justride.sdk.jobs.account.login.AuthCodeLoginUseCase;
import com.belsavik.justride.sdk.jobs.account.login.ExternalAccountLoginUseCase;
import com.belsavik.justride.sdk.jobs.account.logout.AccountLogoutUseCase;
import com.belsavik.justride.sdk.jobs.account.update.AccountPasswordChangeUseCase;
import com.belsavik.justride.sdk.jobs.account.update.AccountPasswordResetUseCase;
import com.belsavik.justride.sdk.jobs.account.update.UpdateEntitlementUseCase;
import com.belsavik.justride.sdk.jobs.account.update.UpdateUserProfileJob;
import com.belsavik.justride.sdk.jobs.profile.UserProfileFactory;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;
import com.belsavik.justride.sdk.models.account.LoginResponse;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.ProductRestriction;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.models.profile.UserProfile;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import unnamed.AccountLoginTask;
import unnamed.AuthCodeLoginTask;
import unnamed.ExternalLoginTask;

/**
 * Entry points for account features. Each call looks up its use case in the service locator and
 * wraps the JobResult it returns in a UseCaseResult. Password, auth-code and external-token logins
 * and account creation go through LoginSerialQueue.INSTANCE. All other calls run their use case
 * directly.
 */
public class AccountUseCases {

    /**
     * Dependencies are resolved on every call rather than kept in fields, so the locator alone
     * decides which instance each call gets.
     */
    private final ServiceLocator serviceLocator;

    public AccountUseCases(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Static entry point that runs a username/password login straight on the given use case. It
     * does not go through LoginSerialQueue; accountLogin is the queued path.
     */
    public static JobResult runAccountLogin(AccountLoginUseCase accountLoginUseCase,
                                            String username,
                                            String password,
                                            boolean rememberMe) {
        return doAccountLogin(accountLoginUseCase, username, password, rememberMe);
    }

    /**
     * Static entry point for auth-code login. Like runAccountLogin, it calls the given use case
     * directly and does not queue the call.
     */
    public static JobResult runAuthCodeLogin(AuthCodeLoginUseCase accountLoginUseCase,
                                             String authCode,
                                             String publicDeviceKey,
                                             String clientId,
                                             String redirectUri) {
        return doAuthCodeLogin(
                accountLoginUseCase,
                authCode,
                publicDeviceKey,
                clientId,
                redirectUri
        );
    }

    /**
     * Static entry point for external-token login. It calls the given use case directly and does
     * not queue the call.
     */
    public static JobResult runExternalTokenLogin(ExternalAccountLoginUseCase externalAccountLoginUseCase,
                                                  String accessToken,
                                                  boolean rememberMe) {
        return doExternalTokenLogin(
                externalAccountLoginUseCase,
                accessToken,
                rememberMe
        );
    }

    /**
     * Only place the static password path reaches AccountLoginUseCase.login.
     */
    private static JobResult doAccountLogin(AccountLoginUseCase accountLoginUseCase,
                                            String username,
                                            String password,
                                            boolean rememberMe) {
        return accountLoginUseCase.login(username, password, rememberMe);
    }

    private static JobResult doAuthCodeLogin(AuthCodeLoginUseCase accountLoginUseCase,
                                             String authCode,
                                             String publicDeviceKey,
                                             String clientId,
                                             String redirectUri) {
        return accountLoginUseCase.execute(authCode, publicDeviceKey, clientId, redirectUri);
    }

    private static JobResult doExternalTokenLogin(ExternalAccountLoginUseCase externalAccountLoginUseCase,
                                                  String accessToken,
                                                  boolean rememberMe) {
        return externalAccountLoginUseCase.execute(accessToken, rememberMe);
    }

    /**
     * Login to an existing user account.
     *
     * @param username user's account name
     * @param password user's password
     * @param rememberMe remember-me flag passed to the login use case
     * @return result of the login attempt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<LoginResponse> accountLogin(String username,
                                                     String password,
                                                     boolean rememberMe) {
        // The login is wrapped in a task and queued on the shared LoginSerialQueue. This puts it
        // on the same queue as the auth-code login, external-token login and account creation
        // calls below.
        final AccountLoginUseCase aluc = this.serviceLocator.get(AccountLoginUseCase.class);
        AccountLoginTask task = new AccountLoginTask(aluc,username, password, rememberMe);
        // The UseCaseResult wraps whatever queueUseCase returns for the task.
        return new UseCaseResult<>(LoginSerialQueue.INSTANCE.queueUseCase(task));
    }

    /**
     * Logout of the user's currently logged in account.
     *
     * @return result of the logout attempt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<Void> accountLogout() {
        // Logout is not queued. It runs within this call, separately from the login queue.
        final AccountLogoutUseCase aluc = this.serviceLocator.get(AccountLogoutUseCase.class);
        return new UseCaseResult<>(aluc.execute());
    }

    /**
     * Cancels an entitlement of the user's account.
     *
     * @param entitlementSummary the entitlement to cancel
     * @return result of the cancellation attempt, returning the updated entitlement summary wrapped
     * in {@link JobResult#success}
     */
    public UseCaseResult<EntitlementSummary> cancelEntitlement(EntitlementSummary entitlementSummary) {
        final UpdateEntitlementUseCase ueuc = this.serviceLocator.get(UpdateEntitlementUseCase.class);
        JobResult<EntitlementSummary> result = ueuc.cancelEntitlement(entitlementSummary);
        return new UseCaseResult<>(result);
    }

    /**
     * Updates the user's password.
     *
     * @param oldPassword the user's current password
     * @param newPassword the user's new password
     * @return result of the update attempt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<Void> changeAccountPassword(String oldPassword, String newPassword) {
        final AccountPasswordChangeUseCase apcuc =
                this.serviceLocator.get(AccountPasswordChangeUseCase.class);
        JobResult<Void> result = apcuc.execute(oldPassword, newPassword);
        return new UseCaseResult<>(result);
    }

    /**
     * Creates a new user account.
     *
     * @param username user's account name
     * @param password user's password
     * @return result of the account create attempt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<UserAccount> createAccount(String username, String password) {
        // The factory builds a new use case bound to these credentials for each call. It is then
        // queued like the logins.
        final CreateUserAccountUseCase cuauc =
                this.serviceLocator.get(CreateUserAccountUseCase.Factory.class).create(
                        username,
                        password
                );
        return new UseCaseResult<>(LoginSerialQueue.INSTANCE.queueUseCase(cuauc));
    }

    /**
     * Creates a new entitlement record for the user's account.
     *
     * @param productRestriction restriction of this entitlement
     * @param proofId ID of an entitlement record
     * @return result of the create attempt, returning an entitlement summary wrapped in {@link
     * JobResult#success}
     */
    public UseCaseResult<EntitlementSummary> createEntitlement(ProductRestriction productRestriction,
                                                               String proofId) {
        final CreateEntitlementUseCase ceuc =
                this.serviceLocator.get(CreateEntitlementUseCase.class);
        return new UseCaseResult<>(ceuc.execute(productRestriction, proofId));
    }

    /**
     * Gets the user's entitlements.
     *
     * @return a list of entitlement summaries wrapped in {@link JobResult#success}
     */
    public UseCaseResult<List<EntitlementSummary>> getAccountEntitlements() {
        final GetEntitlementUseCase geuc =
                this.serviceLocator.get(GetEntitlementUseCase.class);
        return new UseCaseResult<>(geuc.execute());
    }

    /**
     * Get an account history
     *
     * @param count     count passed to the history request
     * @param productId product passed to the history request
     * @param startDate start date of the history
     * @param endDate   end date of the history
     * @return result of returning account history wrapped in {@link JobResult#success}
     */
    public UseCaseResult<String> getAccountHistory(int count,
                                                   String productId,
                                                   Date startDate,
                                                   Date endDate) {
        // The Date arguments are passed through unchanged; getPurchaseSummary is the one that
        // converts its times first.
        final GetAccountHistoryUseCase gahuc = this.serviceLocator.get(GetAccountHistoryUseCase.class);
        JobResult<String> result = gahuc.getAccountHistory(count, productId, startDate, endDate);
        return new UseCaseResult<>(result);
    }

    /**
     * Gets the user's available product restrictions.
     *
     * @return a list of product restrictions wrapped in {@link JobResult#success}
     */
    public UseCaseResult<List<ProductRestriction>> getAvailableProductRestrictions() {
        final GetAvailableProductRestrictionsUseCase gapruc = this.serviceLocator.get(GetAvailableProductRestrictionsUseCase.class);
        return new UseCaseResult<>(gapruc.execute());
    }

    /**
     * Returns an object describing the user's current account login status.
     *
     * @return login status wrapped in {@link JobResult#success}
     */
    public UseCaseResult<LoginStatus> getLoginStatus() {
        final GetLoginStatusUseCase glsuc = this.serviceLocator.get(GetLoginStatusUseCase.class);
        return new UseCaseResult<>(glsuc.execute());
    }

    /**
     * Get a purchase receipt download
     *
     * @param purchaseId ID of the purchase to be included in the download
     * @return result of returning purchase receipt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<byte[]> getPurchaseReceipt(String purchaseId) {
        final GetPurchaseReceiptJob gprj = this.serviceLocator.get(GetPurchaseReceiptJob.class);
        JobResult<byte[]> result = gprj.execute(purchaseId);
        return new UseCaseResult<>(result);
    }

    /**
     * Get a purchase summary download
     *
     * @param fromDate start date of summary
     * @param toDate end date of summary
     * @return result of returning purchase summary wrapped in {@link JobResult#success}
     */
    public UseCaseResult<byte[]> getPurchaseSummary(Instant fromDate, Instant toDate) {
        // Both instants are turned into epoch milliseconds before the job runs, and any
        // sub-millisecond part is dropped. For example, Instant.ofEpochSecond(1, 999_999) becomes
        // 1000. A null argument throws NullPointerException, and an instant outside the long
        // millisecond range throws ArithmeticException.
        long fromDateMillis = fromDate.toEpochMilli();
        long toDateMillis = toDate.toEpochMilli();
        final GetPurchaseSummaryJob gpsj = this.serviceLocator.get(GetPurchaseSummaryJob.class);
        JobResult<byte[]> result = gpsj.execute(fromDateMillis, toDateMillis);
        return new UseCaseResult<>(result);
    }

    /**
     * Gets a magic link to the Rewards portal.
     *
     * @return the magic link in the form of a String wrapped in {@link JobResult#success}
     */
    public UseCaseResult<String> getRewardsMagicLink() {
        final GetRewardsMagicLinkUseCase grmluc = this.serviceLocator.get(GetRewardsMagicLinkUseCase.class);
        return new UseCaseResult<>(grmluc.getRewardsMagicLink());
    }

    /**
     * Gets the user's account profile information.
     *
     * @return a {@link UserProfile} object wrapped in {@link JobResult#success}
     */
    public UseCaseResult<UserProfile> getUserProfile() {
        JobResult<UserProfileInternal> internalJobResult = this.serviceLocator.get(GetUserProfileJob.class).execute();
        // The internal result carries UserProfileInternal, so it cannot be returned as is. On
        // failure a new result is built with a null value, the same failure and the same
        // networking duration.
        if (internalJobResult.hasFailed()) {
            return new UseCaseResult<>(new JobResult<>(null, internalJobResult.getFailure(), internalJobResult.getNetworkingDurationMillis()));
        } else {
            // Conversion to the public model runs only on success, so the factory never receives a
            // failed result.
            UserProfile userProfile = UserProfileFactory.convert(internalJobResult.getSuccess());
            return new UseCaseResult<>(new JobResult<>(userProfile, null, internalJobResult.getNetworkingDurationMillis()));
        }

    }

    /**
     * Logs the user in with an authentication code.
     *
     * @param authCode         authentication code
     * @param publicDeviceKey  public device key
     * @param clientId         client ID
     * @param redirectUri      redirect URI
     * @return result of the auth code login attempt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<LoginResponse> loginWithAuthCode(String authCode,
                                                          String publicDeviceKey,
                                                          String clientId,
                                                          String redirectUri) {
        // Auth-code login is queued on LoginSerialQueue like the other login paths.
        final AuthCodeLoginUseCase authCodeLoginUseCase = this.serviceLocator.get(AuthCodeLoginUseCase.class);
        AuthCodeLoginTask task = new AuthCodeLoginTask(authCodeLoginUseCase, authCode, publicDeviceKey, clientId, redirectUri);
        return new UseCaseResult<>(LoginSerialQueue.INSTANCE.queueUseCase(task));
    }

    /**
     * Logs the user in with an external access token.
     *
     * @param accessToken token that authenticates the user
     * @param rememberMe  remember-me flag passed to the login use case
     * @return result of the external token login attempt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<LoginResponse> loginWithExternalToken(String accessToken, boolean rememberMe) {
        final ExternalAccountLoginUseCase externalAccountLoginUseCase = this.serviceLocator.get(ExternalAccountLoginUseCase.class);
        // External-token login is queued on the same LoginSerialQueue as the other logins.
        ExternalLoginTask task = new ExternalLoginTask(externalAccountLoginUseCase, accessToken, rememberMe);
        return new UseCaseResult<>(LoginSerialQueue.INSTANCE.queueUseCase(task));
    }

    /**
     * Resets the password for the given username.
     *
     * @param username user's account name
     * @return result of the reset flow attempt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<Void> resetAccountPassword(String username) {
        // A new reset use case is built for each call, bound to the given username.
        final AccountPasswordResetUseCase apruc =
                this.serviceLocator.get(AccountPasswordResetUseCase.Factory.class).create(username);
        return new UseCaseResult<>(apruc.execute());
    }

    /**
     * Updates the proof ID of an entitlement of the user's account.
     *
     * @param entitlementSummary the entitlement to update
     * @param proofId            the new proof ID
     * @return result of the update attempt, returning the updated entitlement summary wrapped in
     * {@link JobResult#success}
     */
    public UseCaseResult<EntitlementSummary> updateEntitlement(EntitlementSummary entitlementSummary,
                                                               String proofId) {
        final UpdateEntitlementUseCase ueuc = this.serviceLocator.get(UpdateEntitlementUseCase.class);
        // Uses the same UpdateEntitlementUseCase as cancelEntitlement, but calls updateProofId
        // instead.
        JobResult<EntitlementSummary> result = ueuc.updateProofId(entitlementSummary, proofId);
        return new UseCaseResult<>(result);
    }

    /**
     * Updates the user's account profile information.
     *
     * @param firstName the user's first name
     * @param lastName the user's last name
     * @param email the user's email address
     * @return result of the update attempt wrapped in {@link JobResult#success}
     */
    public UseCaseResult<Void> updateUserProfile(String firstName, String lastName, String email) {
        JobResult<Void> result = this.serviceLocator.get(UpdateUserProfileJob.class).execute(firstName, lastName, email);
        return new UseCaseResult<>(result);
    }
}
