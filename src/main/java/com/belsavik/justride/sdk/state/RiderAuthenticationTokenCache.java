/*
 * Keeps one rider token in memory and hands it out while it still suits the current session,
 * fetching a fresh ETA token otherwise. getToken first loads the login status and wallet id, then
 * reads the cached token's expiration, account id and app id through the JWT parser. Any failed
 * step returns an SVAError wrapping the cause. The cached token is the only mutable state, and
 * getToken is synchronized, so checking and replacing it happen under one lock.
 */
package com.belsavik.justride.sdk.state;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.sva.SVAError;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.token.JWTTokenParser;
import com.belsavik.justride.sdk.jobs.token.get.GetTokenJob;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.platform.storage.Result;

public class RiderAuthenticationTokenCache {
    /**
     * The least remaining lifetime a cached token needs, in the units of currentTimeProvider and
     * the parsed expiration. With an expiration of 100000 and a current time of 75000, only 25000
     * is left, so the token is refetched.
     */
    private static final long MINIMUM_TIME_LEFT = 30000;

    private final GetTokenJob getTokenJob;
    private final JWTTokenParser jwtTokenParser;
    private final CurrentTimeProvider currentTimeProvider;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final GetWalletIdUseCase getWalletIdUseCase;

    /**
     * Null until the first successful fetch, and replaced only on success, so a failed fetch
     * leaves the previous value in place.
     */
    private String currentToken;

    RiderAuthenticationTokenCache(final GetTokenJob getTokenJob,
                                  final JWTTokenParser jwtTokenParser,
                                  final CurrentTimeProvider currentTimeProvider,
                                  final GetLoginStatusUseCase getLoginStatusUseCase,
                                  final GetWalletIdUseCase getWalletIdUseCase) {
        this.getTokenJob = getTokenJob;
        this.jwtTokenParser = jwtTokenParser;
        this.currentTimeProvider = currentTimeProvider;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.getWalletIdUseCase = getWalletIdUseCase;
    }

    /**
     * A token whose expiration parsed to null is treated as expired.
     */
    private boolean hasTokenEnoughTimeUntilExpired(final Long expiration) {
        if (expiration == null) {
            return false;
        }

        final long timeLeft = expiration - currentTimeProvider.provide();
        return timeLeft >= MINIMUM_TIME_LEFT;
    }

    private boolean isTokenAccountIdValid(final String tokenAccountId, final LoginStatus loginStatus) {
        final UserAccount userAccount = loginStatus.getUserAccount();
        return tokenAccountId != null
            && userAccount != null
            && tokenAccountId.equals(userAccount.getAccountId());
    }

    private JobResult<String> notifyError(final Error error) {
        return new JobResult<>(
            null, new SVAError(Error.CODE_UNEXPECTED_ERROR, "Unexpected error", error));
    }

    /**
     * On the first call currentToken is null, so every check is skipped and the method fetches
     * straight away.
     */
    public synchronized JobResult<String> getToken() {
        String tokenToReturn = null;

        if (currentToken != null) {
            // Login status and wallet id are loaded before any parsing, so a failure in either
            // returns an error even when the cached token would otherwise be reused.
            final JobResult<LoginStatus> getLoginStatus = getLoginStatusUseCase.execute();
            if (getLoginStatus.hasFailed()) {
                return notifyError(getLoginStatus.getFailure());
            }

            final JobResult<String> getWalletIdResult = getWalletIdUseCase.execute();
            if (getWalletIdResult.hasFailed()) {
                return notifyError(getWalletIdResult.getFailure());
            }

            final Result<Long> expirationResult = jwtTokenParser.getExpiration(currentToken);
            if (expirationResult.hasFailed()) {
                return notifyError(expirationResult.getFailure());
            }
            final Long expiration = expirationResult.getSuccess();

            final Result<String> tokenAccountIdResult =
                jwtTokenParser.getAccountId(currentToken);
            if (tokenAccountIdResult.hasFailed()) {
                return notifyError(tokenAccountIdResult.getFailure());
            }
            final String tokenAccountId = tokenAccountIdResult.getSuccess();

            final Result<String> tokenAppIdResult =
                jwtTokenParser.getAppId(currentToken);
            if (tokenAppIdResult.hasFailed()) {
                return notifyError(tokenAppIdResult.getFailure());
            }
            final String tokenAppId = tokenAppIdResult.getSuccess();

            // Reuse needs enough lifetime and an app id equal to the current wallet id. After
            // that, the token must either lack an account id while the rider is logged out or
            // carry the logged-in account's id. For example, a token without an account id is
            // dropped as soon as the rider logs in.
            if (hasTokenEnoughTimeUntilExpired(expiration)
                && tokenAppId != null
                && tokenAppId.equals(getWalletIdResult.getSuccess())) {
                final LoginStatus loginStatus = getLoginStatus.getSuccess();
                final boolean tokenOk =
                    (tokenAccountId == null && !loginStatus.isLoggedIn())
                    || isTokenAccountIdValid(tokenAccountId, loginStatus);
                if (tokenOk) {
                    tokenToReturn = currentToken;
                }
            }
        }

        if (tokenToReturn == null) {
            // The replacement always comes from the ETA service, and its value is cached
            // unchanged.
            final JobResult<String> newToken = getTokenJob.getETAToken();
            if (newToken.hasFailed()) {
                return notifyError(newToken.getFailure());
            }
            currentToken = newToken.getSuccess();
            tokenToReturn = currentToken;
        }

        return new JobResult<>(tokenToReturn, null);
    }
}
