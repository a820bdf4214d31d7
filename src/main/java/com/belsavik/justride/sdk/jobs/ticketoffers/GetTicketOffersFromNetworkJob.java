/*
 * Gets a ticket offers token, then GETs the fixed offers path with it through the v4 HTTP job. The
 * body is returned as UTF-8 text without being parsed. Each step's failure is returned as it is,
 * so a token failure means no request is made.
 */
package com.belsavik.justride.sdk.jobs.ticketoffers;

import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.nio.charset.StandardCharsets;

/**
 * Fetches the ticket offers from the brand's v4 API with a ticket offers token, answering the
 * response body; a status other than 2xx fails as an HttpError with that status and body.
 */
public class GetTicketOffersFromNetworkJob implements Job<String> {

    private static final String PATH = "/ticket-offers";

    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final JustrideV4HttpJob justrideV4HttpJob;

    public GetTicketOffersFromNetworkJob(final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
                                         final JustrideV4HttpJob justrideV4HttpJob) {
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.justrideV4HttpJob = justrideV4HttpJob;
    }

    @Override
    public JobResult<String> execute() {
        // The offers token is used here, not the tickets token, and it is asked for again on every
        // run.
        final JobResult<String> tokenResult = edgeAuthenticationTokenRepository.getTicketOffersToken();
        if (tokenResult.hasFailed()) {
            return JobResult.failureResult(tokenResult.getFailure());
        }
        final JobResult<HttpResponse> result = justrideV4HttpJob.makeRequest(HttpMethod.GET, PATH, null, null,
                tokenResult.getSuccess(), null);
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        final HttpResponse response = result.getSuccess();
        // The range 200 to 299 is inclusive: 200 and 299 succeed and 300 fails. On failure the raw
        // body bytes go into the error.
        if (response.getStatusCode() < 200 || response.getStatusCode() > 299) {
            return JobResult.failureResult(new HttpError(response.getStatusCode(), response.getResponseBody()));
        }
        // A successful body is returned as text even when it is empty; callers parse it
        // themselves.
        return JobResult.successResult(new String(response.getResponseBody(), StandardCharsets.UTF_8));
    }
}
