package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Fetches the payload of the account's Payzone barcode from the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GeneratePayzonePayloadUseCase {

    public JobResult<String> generatePayzonePayload() {
        return new UnreachableServerJob<String>().execute();
    }
}
