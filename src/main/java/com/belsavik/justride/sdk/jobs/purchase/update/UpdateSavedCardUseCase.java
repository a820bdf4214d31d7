package com.belsavik.justride.sdk.jobs.purchase.update;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.UpdateCardData;

/**
 * Updates a saved card's details on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class UpdateSavedCardUseCase {

    public JobResult<Void> updateSavedCard(final Card card, final UpdateCardData updateCardData) {
        return new UnreachableServerJob<Void>().execute();
    }
}
