package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.Card;

import java.util.List;

/**
 * Fetches the account's saved payment cards from the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetSavedCardsUseCase {

    public JobResult<List<Card>> execute() {
        return new UnreachableServerJob<List<Card>>().execute();
    }
}
