package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.storedvalue.StoredValueInfo;

/**
 * Fetches the account's stored value info (balance, health status) from the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetStoredValueInfoUseCase {

    public JobResult<StoredValueInfo> getStoredValueInfo() {
        return new UnreachableServerJob<StoredValueInfo>().execute();
    }
}
