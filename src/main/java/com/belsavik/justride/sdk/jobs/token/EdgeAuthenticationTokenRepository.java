package com.belsavik.justride.sdk.jobs.token;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.network.BrokerHttpError;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages EdgeAuthenticationTokens. Checks their validity and refreshes them if needed.
 */
public class EdgeAuthenticationTokenRepository {
    /**
     * Minimum number of seconds a token must still be valid for to be reused.
     */
    static final long MINIMUM_TIME_LEFT = 30L;
    private final GetEdgeAuthenticationTokenJob getEdgeAuthenticationTokenJob;
    private final JWTTokenParser jwtTokenParser;
    private final CurrentTimeProvider currentTimeProvider;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final GetWalletIdUseCase getWalletIdUseCase;
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    /**
     * Each token type has its own lock and field, so refreshing one type never blocks another.
     * Calls for the same type are serialized: the stored token is read and replaced under one
     * lock, and a caller that waited for a refresh then sees the fresh token and can reuse it.
     */
    private final Object accountsTokenLock = new Object();
    private String currentAccountsToken;
    private final Object aegTokenLock = new Object();
    private String currentAEGToken;
    private final Object dataTokenLock = new Object();
    private String currentDataToken;
    private final Object etaTokenLock = new Object();
    private String currentETAToken;
    private final Object loyaltyTokenLock = new Object();
    private String currentLoyaltyToken;
    private final Object monitoringTokenLock = new Object();
    private String currentMonitoringToken;
    private final Object mpgTokenLock = new Object();
    private String currentMPGToken;
    private final Object promotionsTokenLock = new Object();
    private String currentPromotionsToken;
    private final Object ticketsTokenLock = new Object();
    private String currentTicketsToken;
    private final Object ticketOffersTokenLock = new Object();
    private String currentTicketOffersToken;

    public EdgeAuthenticationTokenRepository(
            GetEdgeAuthenticationTokenJob getEdgeAuthenticationTokenJob,
            JWTTokenParser jwtTokenParser,
            CurrentTimeProvider currentTimeProvider,
            GetLoginStatusUseCase getLoginStatusUseCase,
            GetWalletIdUseCase getWalletIdUseCase,
            ExceptionToErrorConverter exceptionToErrorConverter
    ) {
        this.getEdgeAuthenticationTokenJob = getEdgeAuthenticationTokenJob;
        this.jwtTokenParser = jwtTokenParser;
        this.currentTimeProvider = currentTimeProvider;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    /**
     * Check the validity of the token passed. If the token has expired or invalid (see below),
     * then retrieve a new one from the network using the passed tokenGetter, persist that token by using
     * the passed tokenSetter, and return that fresh token as a String.
     * Otherwise, return the token passed to this method. Note, we will go ahead and fetch
     * a fresh token even if null is passed as token.
     *
     * Due to user details (login state & account numbers) being encoded in every token,
     * there is an additional check on whether the account ID data is valid or not. If not, fetch a
     * new token.
     *
     * @param token           The existing token to check.
     * @param tokenGetter     A method to use if a new token needs to be retrieved
     *                        from the network.
     * @param tokenSetter     A method to use to persist the new token.
     *
     * @return                One of two things:
     *                        1. the passed token, if the token is still valid;
     *                        2. a new token from the network, if the current token is invalid.
     */
    private JobResult<String> getToken(
            String token,
            TokenGetter tokenGetter,
            TokenSetter tokenSetter
    ) {
        // A null token means none has been stored yet. The fields start null and are set only
        // after a successful fetch. Validation is skipped and the token is fetched from the
        // network.
        if(token != null) {
            // Login status and wallet id are read first because a stored token is reusable only
            // while it still matches them. If either read fails, or parsing fails below, an error
            // is returned and no network fetch is attempted.
            final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.execute();
            if (loginStatusResult.hasFailed()) {
                return notifyError(loginStatusResult.getFailure());
            }

            final LoginStatus loginStatus = loginStatusResult.getSuccess();

            final JobResult<String> walletIdResult = getWalletIdUseCase.execute();
            if (walletIdResult.hasFailed()) {
                return notifyError(walletIdResult.getFailure());
            }

            final String walletId = walletIdResult.getSuccess();

            final JobResult<JSONObject> jwtResult = jwtTokenParser.getJSONObject(token);
            if (jwtResult.hasFailed()) {
                return notifyError(jwtResult.getFailure());
            }

            final JSONObject tokenJson = jwtResult.getSuccess();
            final long exp;
            final String accountId;
            final String tokenWalletId;

            // exp and appId are required claims: if either is missing or has the wrong type, the
            // JSON call throws and this method fails. accountId is optional, and when it is absent
            // the token carries no account.
            try {
                exp = tokenJson.getLong("exp");
                tokenWalletId = tokenJson.getString("appId");
                if (tokenJson.has("accountId")) {
                    accountId = tokenJson.getString("accountId");
                } else {
                    accountId = null;
                }
            } catch (final JSONException exception) {
                return notifyError(exceptionToErrorConverter.convertExceptionToError(exception));
            }

            // Reuse needs all of the following: at least MINIMUM_TIME_LEFT seconds before expiry,
            // appId equal to the current wallet id, and an account claim that agrees with the
            // login state. The account claim agrees when it is absent and the user is logged out,
            // or when it equals the logged-in account's id. A token with no accountId is refetched
            // after login, and one with an accountId is refetched after logout or an account
            // change.
            if (
                    hasTokenEnoughTimeUntilExpired(exp) &&
                            tokenWalletId != null &&
                            tokenWalletId.equals(walletId) &&
                            (
                                    (accountId == null && !loginStatus.isLoggedIn()) ||
                                            isTokenAccountIdValid(accountId, loginStatus)
                            )
            ) {
                return new JobResult<>(token, null);
            }
        }

        // Reached when there is no token or the stored one failed a check. The setter runs only on
        // success, so a failed fetch leaves the previous token stored, and the next call checks it
        // again.
        final JobResult<String> jobResult = tokenGetter.getTokenFromNetwork();
        if (jobResult.hasFailed()) {
            return notifyError(jobResult.getFailure());
        }

        final String result = jobResult.getSuccess();
        tokenSetter.setToken(result);
        return new JobResult<>(result, null);
    }

    /**
     * exp is in seconds, and the provider value is divided by 1000 to match, so it is treated as
     * milliseconds. Example: exp = 1000 gives an adjusted expiry of 970. The token is reused while
     * now ≤ 970 and refetched from 971 on, so a caller never receives a token with under 30 s
     * left.
     */
    private boolean hasTokenEnoughTimeUntilExpired(final long exp) {
        final long now = currentTimeProvider.provide() / 1000;
        final long expiryTimeAdjusted = exp - MINIMUM_TIME_LEFT;
        return expiryTimeAdjusted >= now;
    }

    /**
     * A null accountId or a missing user account never matches. This rejects a token that carries
     * an account when no account is available from the login status.
     */
    private boolean isTokenAccountIdValid(final String accountId, final LoginStatus loginStatus) {
        final UserAccount userAccount = loginStatus.getUserAccount();

        return accountId != null &&
                userAccount != null &&
                accountId.equals(userAccount.getAccountId());
    }

    /**
     * Every failure here is wrapped the same way, with the original error as the cause: login
     * status, wallet id, parsing, missing claims and the network fetch.
     */
    private JobResult<String> notifyError(Error error) {
        final Error failureError = BrokerHttpError.failedGettingTokenError(error);
        return new JobResult<>(null, failureError);
    }

    /**
     * Get an AEG Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An AEG Token.
     */
    public JobResult<String> getAEGToken() {
        // The read of currentAEGToken and the setter that replaces it both run inside this lock,
        // so the check-then-refresh cannot interleave with another AEG request.
        synchronized (aegTokenLock) {
            return getToken(
                    currentAEGToken,
                    getEdgeAuthenticationTokenJob::getAEGToken,
                    token -> currentAEGToken = token
            );
        }
    }

    /**
     * Get an Accounts Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An Accounts Token.
     */
    public JobResult<String> getAccountsToken() {
        synchronized (accountsTokenLock) {
            return getToken(
                    currentAccountsToken,
                    getEdgeAuthenticationTokenJob::getAccountsToken,
                    token -> currentAccountsToken = token
            );
        }
    }

    /**
     * Get an Data Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An Data Token.
     */
    public JobResult<String> getDataToken() {
        synchronized (dataTokenLock) {
            return getToken(
                    currentDataToken,
                    getEdgeAuthenticationTokenJob::getDataToken,
                    token -> currentDataToken = token
            );
        }
    }

    /**
     * Get an ETA Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An ETA Token.
     */
    public JobResult<String> getETAToken() {
        synchronized (etaTokenLock) {
            return getToken(
                    currentETAToken,
                    getEdgeAuthenticationTokenJob::getETAToken,
                    token -> currentETAToken = token
            );
        }
    }

    /**
     * Get an Loyalty Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An Loyalty Token.
     */
    public JobResult<String> getLoyaltyToken() {
        synchronized (loyaltyTokenLock) {
            return getToken(
                    currentLoyaltyToken,
                    getEdgeAuthenticationTokenJob::getLoyaltyToken,
                    token -> currentLoyaltyToken = token
            );
        }
    }

    /**
     * Get an MPG Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An MPG Token.
     */
    public JobResult<String> getMPGToken() {
        synchronized (mpgTokenLock) {
            return getToken(
                    currentMPGToken,
                    getEdgeAuthenticationTokenJob::getMPGToken,
                    token -> currentMPGToken = token
            );
        }
    }

    /**
     * Get an Monitoring Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An Monitoring Token.
     */
    public JobResult<String> getMonitoringToken() {
        synchronized (monitoringTokenLock) {
            return getToken(
                    currentMonitoringToken,
                    getEdgeAuthenticationTokenJob::getMonitoringToken,
                    token -> currentMonitoringToken = token
            );
        }
    }

    /**
     * Get an Promotions Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An Promotions Token.
     */
    public JobResult<String> getPromotionsToken() {
        synchronized (promotionsTokenLock) {
            return getToken(
                    currentPromotionsToken,
                    getEdgeAuthenticationTokenJob::getPromotionsToken,
                    token -> currentPromotionsToken = token
            );
        }
    }

    /**
     * Get an Tickets Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An Tickets Token.
     */
    public JobResult<String> getTicketsToken() {
        synchronized (ticketsTokenLock) {
            return getToken(
                    currentTicketsToken,
                    getEdgeAuthenticationTokenJob::getTicketsToken,
                    token -> currentTicketsToken = token
            );
        }
    }

    /**
     * Get an TicketOffers Token - either retrieve a fresh one from the network or
     * use the current one if it is still valid. Upon a successful return
     * from the network, the fresh token will be persisted and returned to
     * the caller.
     *
     * @return An TicketOffers Token.
     */
    public JobResult<String> getTicketOffersToken() {
        synchronized (ticketOffersTokenLock) {
            return getToken(
                    currentTicketOffersToken,
                    getEdgeAuthenticationTokenJob::getTicketOffers,
                    token -> currentTicketOffersToken = token
            );
        }
    }

    /**
     * Supplies a fresh token; in this class it is always a method reference into
     * GetEdgeAuthenticationTokenJob.
     */
    @FunctionalInterface
    public interface TokenGetter {
        JobResult<String> getTokenFromNetwork();
    }


    /**
     * Stores a freshly fetched token. The lambdas here assign the field that is guarded by the
     * lock their caller already holds.
     */
    @FunctionalInterface
    public interface TokenSetter {
        void setToken(
                final String token
        );
    }
}
