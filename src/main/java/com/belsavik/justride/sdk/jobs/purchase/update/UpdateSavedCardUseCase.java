/*
 * Sends a PATCH to the saved card's /cards/ path with a JSON body holding the new label and expiry
 * date, and passes the account job's result through.
 */
package com.belsavik.justride.sdk.jobs.purchase.update;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.UpdateCardData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Updates a saved card's details (label, expiry date) on the server.
 */
public class UpdateSavedCardUseCase {

    private final AccountApiHttpJob accountApiHttpJob;

    public UpdateSavedCardUseCase(final AccountApiHttpJob accountApiHttpJob) {
        this.accountApiHttpJob = accountApiHttpJob;
    }

    public JobResult<Void> updateSavedCard(final Card card, final UpdateCardData updateCardData) {
        try {
            // putOpt leaves out a null value, so only the details given are sent; if neither is
            // given, the body is empty.
            return accountApiHttpJob.execute(HttpMethod.PATCH, "/cards/" + card.getSavedToken(), new JSONObject()
                    .putOpt("label", updateCardData.getLabel()).putOpt("expiryDate", updateCardData.getExpiryDate()), Void.class);
        } catch (final JSONException e) {
            // A JSONException from building the body becomes a JsonError failure, and no request
            // is made.
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }
}
