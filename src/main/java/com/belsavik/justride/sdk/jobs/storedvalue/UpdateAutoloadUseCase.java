package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.storedvalue.Autoload;
import com.belsavik.justride.sdk.models.storedvalue.AutoloadStatus;

/**
 * Updates the account's autoload (amount, balance threshold, status) on the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class UpdateAutoloadUseCase {

    public JobResult<Autoload> updateAutoload(final String sourceId, final long autoloadAmount, final long balanceAmount, final AutoloadStatus autoloadStatus) {
        return new UnreachableServerJob<Autoload>().execute();
    }
}
