package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.storedvalue.Autoload;

/**
 * Fetches the account's autoload from the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetAutoloadUseCase {

    public JobResult<Autoload> getAutoload() {
        return new UnreachableServerJob<Autoload>().execute();
    }
}
