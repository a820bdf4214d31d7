/*
 * Posts the amount as JSON to the source's external top-up requests path through the account API
 * job, and turns the outcome into a JobResult of ExternalTopUpRequest.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.models.storedvalue.ExternalTopUpRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for an external top-up request (paid outside the app) of an amount to a stored
 * value source.
 */
public class GetExternalTopUpRequestUseCase {

    private final AccountApiHttpJob accountApiHttpJob;

    public GetExternalTopUpRequestUseCase(final AccountApiHttpJob accountApiHttpJob) {
        this.accountApiHttpJob = accountApiHttpJob;
    }

    public JobResult<ExternalTopUpRequest> getExternalTopUpRequest(final String sourceId, final long amount) {
        final JobResult<String> result;
        try {
            // The source id is joined straight into the path, so source "sv-1" gives
            // "/stored-value/sv-1/external-top-up-requests". The body is {"amount": amount}.
            result = accountApiHttpJob.execute(HttpMethod.POST, "/stored-value/" + sourceId + "/external-top-up-requests",
                    new JSONObject().put("amount", amount), String.class);
        } catch (final JSONException e) {
            // put declares JSONException, so building the body can fail before any request is
            // sent; that becomes a JsonError failure with the exception's message.
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
        return result.hasFailed() ? JobResult.failureResult(result.getFailure()) : JobResult.successResult(new ExternalTopUpRequest());
    }
}
