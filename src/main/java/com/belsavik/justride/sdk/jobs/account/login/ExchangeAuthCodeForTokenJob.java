package com.belsavik.justride.sdk.jobs.account.login;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.account.OAuth2TokenResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.AccountCommons;
import com.belsavik.justride.sdk.jobs.network.account.OAuth2TokenHttpJobs;

import org.json.JSONException;

/**
 * Exchanges an OAuth2 authorization code for the token response of the issuer's token endpoint.
 * The issuer id is the client id the code was issued to.
 */
public class ExchangeAuthCodeForTokenJob {

    private final OAuth2TokenHttpJobs oAuth2TokenHttpJobs;
    private final JsonConverter jsonConverter;

    public ExchangeAuthCodeForTokenJob(
            final OAuth2TokenHttpJobs oAuth2TokenHttpJobs,
            final JsonConverter jsonConverter
    ) {
        this.oAuth2TokenHttpJobs = oAuth2TokenHttpJobs;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Fails with the request's error, an HttpError for any status other than 200, or a JsonError
     * when the body is no token response.
     */
    public JobResult<OAuth2TokenResponse> exchangeAuthCodeForToken(
            final String authCode,
            final String codeVerifier,
            final String redirectUri,
            final String issuerId
    ) {
        try {
            final String responseBody = AccountCommons.getAccountHttpJobsResponse(
                    oAuth2TokenHttpJobs.exchangeAuthCodeForToken(authCode, issuerId, codeVerifier, redirectUri),
                    200);
            return new JobResult<>(jsonConverter.convertNonNull(responseBody, OAuth2TokenResponse.class), null);
        } catch (final JSONException jsonException) {
            return new JobResult<>(null, new JsonError(jsonException.getLocalizedMessage()));
        } catch (final AccountError.AccountDomainException accountDomainException) {
            return new JobResult<>(null, accountDomainException.getFailure());
        }
    }
}
