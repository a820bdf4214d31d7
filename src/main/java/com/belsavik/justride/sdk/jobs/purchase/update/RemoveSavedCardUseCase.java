/*
 * Sends a DELETE for /cards/ followed by the saved token through AccountApiHttpJob, with no body,
 * and passes its result through unchanged.
 */
package com.belsavik.justride.sdk.jobs.purchase.update;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;

/**
 * Removes a saved card, named by its saved token, on the server.
 */
public class RemoveSavedCardUseCase {

    private final AccountApiHttpJob accountApiHttpJob;

    public RemoveSavedCardUseCase(final AccountApiHttpJob accountApiHttpJob) {
        this.accountApiHttpJob = accountApiHttpJob;
    }

    public JobResult<Void> removeSavedCard(final String savedToken) {
        // The token is appended to the path exactly as given.
        return accountApiHttpJob.execute(HttpMethod.DELETE, "/cards/" + savedToken, null, Void.class);
    }
}
