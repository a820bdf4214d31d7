/*
 * Sends a GET with no body to the source's incomm-barcode path through the account API job and
 * maps the outcome to a JobResult of InCommBarcode.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.models.storedvalue.InCommBarcode;

/**
 * Fetches the InComm barcode of a stored value source's external top-up request from the server.
 */
public class GetInCommBarcodePayloadUseCase {

    private final AccountApiHttpJob accountApiHttpJob;

    public GetInCommBarcodePayloadUseCase(final AccountApiHttpJob accountApiHttpJob) {
        this.accountApiHttpJob = accountApiHttpJob;
    }

    public JobResult<InCommBarcode> getInCommBarcodePayload(final String sourceId) {
        // No JSON body is built for this GET, so nothing here can throw JSONException and no catch
        // is needed.
        final JobResult<String> result = accountApiHttpJob.execute(HttpMethod.GET, "/stored-value/" + sourceId + "/incomm-barcode",
                null, String.class);
        // A failed request passes its failure on; a successful response yields a new
        // InCommBarcode.
        return result.hasFailed() ? JobResult.failureResult(result.getFailure()) : JobResult.successResult(new InCommBarcode());
    }
}
