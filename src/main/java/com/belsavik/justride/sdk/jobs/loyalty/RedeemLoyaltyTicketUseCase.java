/*
 * Sends a POST to /loyalty/redemptions with no query parameters and a JSON body holding the three
 * values under "firstValue", "secondValue" and "thirdValue". It uses the loyalty token read from
 * the repository on each call and expects no response value.
 */
package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Redeems a loyalty ticket on the server, with a loyalty token; the three values are sent as the
 * caller names them.
 */
public class RedeemLoyaltyTicketUseCase {

    private final AccountApiHttpJob accountApiHttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;

    public RedeemLoyaltyTicketUseCase(final AccountApiHttpJob accountApiHttpJob, final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository) {
        this.accountApiHttpJob = accountApiHttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
    }

    public JobResult<Void> redeemLoyaltyTicket(final String firstValue, final String secondValue, final String thirdValue) {
        try {
            // In org.json, putting a null value removes the key, so a null argument is left out of
            // the body instead of being sent as JSON null.
            return accountApiHttpJob.execute(HttpMethod.POST, "/loyalty/redemptions", Collections.emptyMap(), new JSONObject()
                    .put("firstValue", firstValue).put("secondValue", secondValue).put("thirdValue", thirdValue),
                    edgeAuthenticationTokenRepository.getLoyaltyToken(), Void.class);
        } catch (final JSONException e) {
            // A JSONException while the body is being built becomes a JsonError failure, and no
            // request is sent.
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }
}
