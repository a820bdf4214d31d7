/*
 * Reads "/stored-value" with a GET through the account API job. It then parses the response text
 * as one JSON object into a StoredValueInfo of its balance Price and its health status string.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.models.storedvalue.StoredValueInfo;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the account's stored value info (balance, health status) from the server.
 */
public class GetStoredValueInfoUseCase {

    private final AccountApiHttpJob accountApiHttpJob;
    private final JsonConverterUtils jsonConverterUtils;

    public GetStoredValueInfoUseCase(final AccountApiHttpJob accountApiHttpJob, final JsonConverterUtils jsonConverterUtils) {
        this.accountApiHttpJob = accountApiHttpJob;
        this.jsonConverterUtils = jsonConverterUtils;
    }

    public JobResult<StoredValueInfo> getStoredValueInfo() {
        final JobResult<String> result = accountApiHttpJob.execute(HttpMethod.GET, "/stored-value", null, String.class);
        // A failed request returns its failure before any parsing is tried.
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        try {
            final JSONObject info = new JSONObject(result.getSuccess());
            // balance is read as a Price with getJSONObjectOrFail and healthStatus with getString,
            // both from the one parsed object.
            return JobResult.successResult(new StoredValueInfo(jsonConverterUtils.getJSONObjectOrFail(info, "balance", Price.class),
                    jsonConverterUtils.getString(info, "healthStatus")));
        } catch (final JSONException e) {
            // Any JSONException, whether from parsing the body text or from the converter calls,
            // becomes a JsonError failure with the exception's message.
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }
}
