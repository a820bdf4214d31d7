package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.storedvalue.InCommBarcode;

/**
 * Fetches the InComm barcode of an external top-up request from the server. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetInCommBarcodePayloadUseCase {

    public JobResult<InCommBarcode> getInCommBarcodePayload(final String sourceId) {
        return new UnreachableServerJob<InCommBarcode>().execute();
    }
}
