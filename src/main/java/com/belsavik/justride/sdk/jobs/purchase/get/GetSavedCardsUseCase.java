/*
 * Sends one GET to "/cards" through the account API job and converts the "cards" array of the JSON
 * object reply to Card objects with JsonConverterUtils. Request failures pass through unchanged,
 * and JSON errors become a JsonError.
 */
package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.models.purchase.Card;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the account's saved payment cards from the server.
 */
public class GetSavedCardsUseCase {

    private final AccountApiHttpJob accountApiHttpJob;
    private final JsonConverterUtils jsonConverterUtils;

    public GetSavedCardsUseCase(final AccountApiHttpJob accountApiHttpJob, final JsonConverterUtils jsonConverterUtils) {
        this.accountApiHttpJob = accountApiHttpJob;
        this.jsonConverterUtils = jsonConverterUtils;
    }

    public JobResult<List<Card>> execute() {
        final JobResult<String> result = accountApiHttpJob.execute(HttpMethod.GET, "/cards", null, String.class);
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        try {
            // The reply must be a JSON object, not a bare array. The cards sit under "cards", and
            // an empty list is handed to getJSONArray as the default for that key.
            return JobResult.successResult(jsonConverterUtils.getJSONArray(new JSONObject(result.getSuccess()), "cards",
                    Card.class, Collections.<Card>emptyList()));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }
}
