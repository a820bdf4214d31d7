package com.belsavik.justride.sdk.jobs.purchase.update;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Removes a saved card, named by its saved token, on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class RemoveSavedCardUseCase {

    public JobResult<Void> removeSavedCard(final String savedToken) {
        return new UnreachableServerJob<Void>().execute();
    }
}
