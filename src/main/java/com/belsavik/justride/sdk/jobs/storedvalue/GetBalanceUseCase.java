/*
 * Delegates to the stored-value-info use case and narrows its result to the balance. A failure is
 * copied into a new result with a null success; otherwise the balance is taken from the returned
 * info and wrapped with a null failure.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.ticket.Price;
import com.belsavik.justride.sdk.models.storedvalue.StoredValueInfo;

/**
 * This class fetches the customer's balance from their Stored Value Info object.
 */
public class GetBalanceUseCase {

    private final GetStoredValueInfoUseCase getStoredValueInfoUseCase;

    public GetBalanceUseCase(final GetStoredValueInfoUseCase getStoredValueInfoUseCase) {
        this.getStoredValueInfoUseCase = getStoredValueInfoUseCase;
    }

    public JobResult<Price> getBalance() {
        final JobResult<StoredValueInfo> jobResult = getStoredValueInfoUseCase.getStoredValueInfo();

        if (jobResult.hasFailed()) {
            return new JobResult<>(null, jobResult.getFailure());
        } else {
            // Relies on a result that has not failed carrying a success value; a null one here
            // would throw.
            return new JobResult<>(jobResult.getSuccess().getBalance(), null);
        }
    }

}
