/*
 * Wraps account creation in a deferred job that POSTs username and password, then reads the
 * account ID out of the raw response body.
 */
package com.belsavik.justride.sdk.api.broker.account;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an account at the broker and answers its account ID.
 */
public class CreateUserAccountClient {

    private static final String ENDPOINT = "/accounts";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public CreateUserAccountClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    public Job<String> getHttpJob(final String username, final String password) {
        return () -> {
            try {
                // The response is taken as a plain String so this method can pick out one field
                // itself instead of converting a model.
                final JobResult<String> result = typedBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT,
                        new JSONObject().put("username", username).put("password", password), String.class);
                // A failed result passes through untouched; on success the body is parsed, so
                // {"accountId":"a1"} yields the value "a1".
                return result.hasFailed() ? result : JobResult.successResult(new JSONObject(result.getSuccess()).getString("accountId"));
            } catch (final JSONException e) {
                // Covers both building the request body and parsing the answer: a body that is not
                // a JSON object or lacks accountId ends here.
                return JobResult.failureResult(new JsonError(e.getMessage()));
            }
        };
    }
}
