/*
 * Sends one GET to "/cards/save-card-info" through the account API job and reads the JSON reply
 * into a NewCardPaymentOptionsInternal. Request failures and parse errors are both returned as
 * purchase failure results.
 */
package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.abt.NewCardPaymentOptionsInternal;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentOption;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server how a new card may be saved to the account: the request to save it under, whether
 * it supports 3DS, and the page the card's details are entered on.
 */
public class GetSaveCardInfoInternalJob {

    private final AccountApiHttpJob accountApiHttpJob;

    public GetSaveCardInfoInternalJob(final AccountApiHttpJob accountApiHttpJob) {
        this.accountApiHttpJob = accountApiHttpJob;
    }

    public JobResult<NewCardPaymentOptionsInternal> getNewCardPaymentOptionsInternal() {
        final JobResult<String> result = accountApiHttpJob.execute(HttpMethod.GET, "/cards/save-card-info", null, String.class);
        if (result.hasFailed()) {
            return PurchaseError.errorAsFailureResult(result.getFailure());
        }
        try {
            final JSONObject info = new JSONObject(result.getSuccess());
            // requestId and newCardPaymentOption.url are required: getString and getJSONObject
            // throw when they are missing, which ends as a JsonError. supports3ds is optional, and
            // optBoolean gives false when it is absent.
            return JobResult.successResult(new NewCardPaymentOptionsInternal(info.getString("requestId"),
                    info.optBoolean("supports3ds"), new NewCardPaymentOption(info.getJSONObject("newCardPaymentOption").getString("url"))));
        } catch (final JSONException e) {
            return PurchaseError.errorAsFailureResult(new JsonError(e.getMessage()));
        }
    }
}
