/*
 * Sends one POST to "/payzone-barcode" through the account API job and returns the "payload"
 * string from the JSON reply. A failed request is passed back unchanged, and a reply that cannot
 * be read becomes a JsonError.
 */
package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the payload of the account's Payzone barcode from the server.
 */
public class GeneratePayzonePayloadUseCase {

    private final AccountApiHttpJob accountApiHttpJob;

    public GeneratePayzonePayloadUseCase(final AccountApiHttpJob accountApiHttpJob) {
        this.accountApiHttpJob = accountApiHttpJob;
    }

    public JobResult<String> generatePayzonePayload() {
        // No body is sent, and the reply is taken as raw text so it can be parsed below.
        final JobResult<String> result = accountApiHttpJob.execute(HttpMethod.POST, "/payzone-barcode", null, String.class);
        if (result.hasFailed()) {
            return result;
        }
        try {
            // getString throws when "payload" is missing, so such a reply fails as a JsonError
            // rather than succeeding with null.
            return JobResult.successResult(new JSONObject(result.getSuccess()).getString("payload"));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }
}
