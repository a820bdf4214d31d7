/*
 * Fetches one token string per named service from the tokens endpoint. Each public getter passes a
 * fixed service name to getTokenForService, which builds a request through the factory, runs the
 * client's HTTP job and checks the response body. A network failure or a badly shaped response
 * becomes a TokenError. On success the result holds only the token, and on failure only the error.
 * EdgeAuthenticationTokenRepository calls these getters only when its cached token cannot be
 * reused.
 */
package com.belsavik.justride.sdk.jobs.token;

import com.belsavik.justride.sdk.api.broker.token.TokensClient;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.token.TokenError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.token.TokensRequest;
import com.belsavik.justride.sdk.internal.models.token.TokensResponse;
import com.belsavik.justride.sdk.jobs.JobResult;

class GetEdgeAuthenticationTokenJob {
    /**
     * Unlike the other service names, this one is package-private, so other classes in this
     * package can read it.
     */
    static final String MPG_SERVICE_NAME= "mpg";
    private static final String AEG_SERVICE_NAME= "aeg";
    private static final String ACCOUNTS_SERVICE_NAME= "accounts";
    private static final String DATA_SERVICE_NAME= "data";
    private static final String ETA_SERVICE_NAME= "eta";
    private static final String LOYALTY_SERVICE_NAME= "loyalty";
    private static final String MONITORING_SERVICE_NAME= "monitoring";
    private static final String PROMOTIONS_SERVICE_NAME= "promotions";
    private static final String TICKETS_SERVICE_NAME= "tickets";
    private static final String TICKET_OFFERS_SERVICE_NAME= "TicketOffers";
    private final TokensClient tokensClient;
    private final TokensRequest.Factory tokensRequestFactory;

    public GetEdgeAuthenticationTokenJob(
            final TokensRequest.Factory tokensRequestFactory,
            final TokensClient tokensClient
    ) {
        this.tokensRequestFactory = tokensRequestFactory;
        this.tokensClient = tokensClient;
    }

    private JobResult<String> getTokenForService(final String serviceName) {
        final TokensRequest request = tokensRequestFactory.create(serviceName);
        // The job runs synchronously. The repository calls these getters while holding that token
        // type's lock, so the lock is held until this request returns.
        final JobResult<TokensResponse> jobResult = tokensClient.getHttpJob(request).execute();
        if (jobResult.hasFailed()) {
            // A transport failure is reported under code 200. The client's own error is attached
            // as the underlying cause, so callers can still inspect it.
            return notifyError(200, "Underlying network error.", jobResult.getFailure());
        }

        final TokensResponse result = jobResult.getSuccess();
        // The body is checked for null before it is read. Without this check, the token lookup
        // below would throw instead of returning an error.
        if (result.getBody() == null) {
            return notifyError(TokenError.CODE_TOKEN_RESPONSE_JSON_HAS_MISSING_BODY_FIELD);
        }

        // A null or empty token is rejected here. Otherwise the repository would store it and
        // later fail when trying to parse it as a JWT.
        if (StringUtils.isEmpty(result.getBody().getToken())) {
            return notifyError(TokenError.CODE_TOKEN_RESPONSE_JSON_HAS_NULL_OR_EMPTY_TOKEN);
        }

        return new JobResult<>(result.getBody().getToken(), null);
    }

    private JobResult<String> notifyError(
            final Integer errorCode,
            final String message,
            final Error underlyingError
    ) {
        return new JobResult<>(null, new TokenError(errorCode, message, underlyingError));
    }

    public JobResult<String> getAEGToken() {
        return getTokenForService(AEG_SERVICE_NAME);
    }

    public JobResult<String> getAccountsToken() {
        return getTokenForService(ACCOUNTS_SERVICE_NAME);
    }

    public JobResult<String> getDataToken() {
        return getTokenForService(DATA_SERVICE_NAME);
    }

    public JobResult<String> getETAToken() {
        return getTokenForService(ETA_SERVICE_NAME);
    }

    public JobResult<String> getLoyaltyToken() {
        return getTokenForService(LOYALTY_SERVICE_NAME);
    }

    public JobResult<String> getMPGToken() {
        return getTokenForService(MPG_SERVICE_NAME);
    }

    public JobResult<String> getMonitoringToken() {
        return getTokenForService(MONITORING_SERVICE_NAME);
    }

    public JobResult<String> getPromotionsToken() {
        return getTokenForService(PROMOTIONS_SERVICE_NAME);
    }

    /**
     * This getter has no "Token" suffix. EdgeAuthenticationTokenRepository.getTicketOffersToken
     * refers to it by this exact name.
     */
    public JobResult<String> getTicketOffers() {
        return getTokenForService(TICKET_OFFERS_SERVICE_NAME); }

    public JobResult<String> getTicketsToken() {
        return getTokenForService(TICKETS_SERVICE_NAME);
    }

    /**
     * Response-shape failures carry only a code, with no message and no underlying error.
     */
    private JobResult<String> notifyError(final Integer errorCode) {
        return notifyError(errorCode, null, null);
    }
}
