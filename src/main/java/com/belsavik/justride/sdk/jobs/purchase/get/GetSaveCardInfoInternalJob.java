package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.abt.NewCardPaymentOptionsInternal;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Asks the server how a new card may be saved to the account. The request goes to
 * {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetSaveCardInfoInternalJob {

    public JobResult<NewCardPaymentOptionsInternal> getNewCardPaymentOptionsInternal() {
        final JobResult<NewCardPaymentOptionsInternal> result =
                new UnreachableServerJob<NewCardPaymentOptionsInternal>().execute();
        if (result.hasFailed()) {
            return PurchaseError.errorAsFailureResult(result.getFailure());
        }
        return result;
    }
}
