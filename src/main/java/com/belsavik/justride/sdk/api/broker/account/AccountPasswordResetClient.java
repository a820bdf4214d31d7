/*
 * Wraps a password-reset request in a deferred job that POSTs only the username and answers no
 * value.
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
 * Starts the password reset of an account by its username at the broker.
 */
public class AccountPasswordResetClient {

    private static final String ENDPOINT = "/accounts/password/reset";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public AccountPasswordResetClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    /**
     * The job captures the username; nothing goes to the broker until it runs, and each run sends
     * again.
     */
    public Job<Void> getHttpJob(final String username) {
        return () -> {
            try {
                // The body is the single field {"username": ...}, built here rather than by a
                // registered converter.
                return typedBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT, new JSONObject().put("username", username), Void.class);
            } catch (final JSONException e) {
                // Any JSONException from building that body turns into a failed result holding the
                // exception message.
                return JobResult.failureResult(new JsonError(e.getMessage()));
            }
        };
    }
}
