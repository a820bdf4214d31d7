/*
 * Fetches a token for a named service by building a request through the injected factory, running
 * the client's HTTP job synchronously and taking the token from the response body. The two public
 * getters each fix the service name. Every outcome comes back as a JobResult holding either the
 * token or a TokenError, whether the network call fails or the response body is missing.
 */
package com.belsavik.justride.sdk.jobs.token.get;

import com.belsavik.justride.sdk.api.broker.token.TokensClient;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.token.TokenError;
import com.belsavik.justride.sdk.internal.models.token.TokensRequest;
import com.belsavik.justride.sdk.internal.models.token.TokensResponse;
import com.belsavik.justride.sdk.jobs.JobResult;

public class GetTokenJob {

    /**
     * Package-visible service names; each is the only argument its matching public getter sends to
     * the request factory.
     */
    static final String MPG_SERVICE_NAME = "mpg";
    static final String ETA_SERVICE_NAME = "eta";

    private final TokensRequest.Factory tokensRequestFactory;
    private final TokensClient tokensClient;

    public GetTokenJob(final TokensRequest.Factory tokensRequestFactory, TokensClient tokensClient) {
        this.tokensRequestFactory = tokensRequestFactory;
        this.tokensClient = tokensClient;
    }

    private JobResult<String> getTokenForService(final String service) {
        final TokensRequest request = tokensRequestFactory.create(service);

        // execute() runs the HTTP job to completion here; its failure becomes the underlying cause
        // of a network-error TokenError.
        final JobResult<TokensResponse> result = tokensClient.getHttpJob(request).execute();

        if (result.hasFailed()) {
            return notifyError(
                Error.CODE_UNDERLYING_NETWORK_ERROR,
                "Underlying network error.",
                result.getFailure());
        }

        final TokensResponse response = result.getSuccess();
        if (response.getBody() == null) {
            return notifyError(
                TokenError.CODE_TOKEN_RESPONSE_JSON_HAS_MISSING_BODY_FIELD,
                "Token response json has missing body field");
        }

        // The token is taken from the body as it is; success results carry a null failure and
        // error results a null success.
        return new JobResult<>(response.getBody().getToken(), null);
    }

    private JobResult<String> notifyError(final Integer errorCode, final String errorMessage) {
        return notifyError(errorCode, errorMessage, null);
    }

    public JobResult<String> getETAToken() {
        return getTokenForService(ETA_SERVICE_NAME);
    }

    public JobResult<String> getMPGToken() {
        return getTokenForService(MPG_SERVICE_NAME);
    }

    /**
     * Both error paths end here; the two-argument overload passes a null underlying error.
     */
    private JobResult<String> notifyError(final Integer errorCode,
                                          final String errorMessage,
                                          final Error underlyingError) {
        final TokenError error = new TokenError(errorCode, errorMessage, underlyingError);
        return new JobResult<>(null, error);
    }
}
