/*
 * Wraps a broker password change in a deferred job that POSTs both passwords as a JSON body and
 * answers no value on success.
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
 * Changes the account's password at the broker.
 */
public class AccountPasswordChangeClient {

    private static final String ENDPOINT = "/accounts/password/change";

    private final TypedBrokerHttpJob2 typedBrokerHttpJob;

    public AccountPasswordChangeClient(final TypedBrokerHttpJob2 typedBrokerHttpJob) {
        this.typedBrokerHttpJob = typedBrokerHttpJob;
    }

    /**
     * Nothing is sent here; each run of the returned job builds a fresh body and makes its own
     * request.
     */
    public Job<Void> getHttpJob(final String oldPassword, final String newPassword) {
        return () -> {
            try {
                // The body is built in place as {"oldPassword": ..., "newPassword": ...};
                // Void.class is passed as the response type.
                return typedBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT,
                        new JSONObject().put("oldPassword", oldPassword).put("newPassword", newPassword), Void.class);
            } catch (final JSONException e) {
                // A JSONException while putting the fields becomes a failed result carrying its
                // message, so the job answers instead of throwing.
                return JobResult.failureResult(new JsonError(e.getMessage()));
            }
        };
    }
}
