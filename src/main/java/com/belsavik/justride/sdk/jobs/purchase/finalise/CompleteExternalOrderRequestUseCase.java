/*
 * Completes an externally provisioned order by syncing tickets, but only when the configured
 * purchase modes allow external provisioning. The Factory holds the shared dependencies and
 * creates one use case per ExternalOrderRequest. execute() checks the purchase mode, runs the
 * ticket sync and returns either an empty success or a purchase-domain error.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.models.purchase.ExternalOrderRequest;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.config.PurchaseModes;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;

public class CompleteExternalOrderRequestUseCase implements UseCase<Void> {

    private final PurchaseModes purchaseModes;
    private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    private final ExternalOrderRequest externalOrderRequest;

    /* package */ CompleteExternalOrderRequestUseCase(
        PurchaseModes purchaseModes,
        SyncTicketsJobExecutor syncTicketsJobExecutor,
        ExternalOrderRequest externalOrderRequest) {

        this.purchaseModes = purchaseModes;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.externalOrderRequest = externalOrderRequest;
    }

    private JobResult<Void> notifyError(Integer errorCode, String errorMessage) {
        final PurchaseError purchaseError = new PurchaseError(errorCode, errorMessage);
        return new JobResult<>(null, purchaseError);
    }

    @Override
    public JobResult<Void> execute() {
        // The mode check comes first, so no sync runs under a configuration that lacks external
        // provisioning, and the caller gets a dedicated error code.
        if (!purchaseModes.isExternalProvisioningPurchaseModeAvailable()) {
            return notifyError(
                PurchaseError.CODE_COMPLETE_EXTERNAL_ORDER_REQUEST_IS_NOT_AVAILABLE,
                "The complete external order request API is not available with the provided configuration"
            );
        }
        // Only whether the sync succeeded matters; the WalletStatus it returns is not used.
        JobResult<WalletStatus> syncTicketsResult = syncTicketsJobExecutor.execute();

        if (syncTicketsResult.hasFailed()) {
            return notifyError(syncTicketsResult.getFailure());
        }

        // A JobResult with both value and error null signals success with no payload.
        return new JobResult<>(null, null);
    }

    /**
     * Errors whose domain is "purchase" are returned as they are; any other domain is wrapped as
     * an unexpected PurchaseError that keeps the original error attached.
     */
    private JobResult<Void> notifyError(com.belsavik.justride.sdk.error.Error error) {
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        }

        PurchaseError purchaseError = new PurchaseError(com.belsavik.justride.sdk.error.Error.CODE_UNEXPECTED_ERROR,
            "Unexpected error", error);
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Factory for creating a CompleteExternalOrderRequestUseCase, providing all the dependencies required
     * to successfully create the use case.
     */
    public static class Factory {

        private final PurchaseModes purchaseModes;
        private final SyncTicketsJobExecutor syncTicketsJobExecutor;

        public Factory(
            PurchaseModes purchaseModes,
            SyncTicketsJobExecutor syncTicketsJobExecutor) {

            this.purchaseModes = purchaseModes;
            this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        }

        /**
         * Each call builds a separate use case bound to the given request and to the factory's
         * shared dependencies.
         */
        public CompleteExternalOrderRequestUseCase create(ExternalOrderRequest externalOrderRequest) {
            return new CompleteExternalOrderRequestUseCase(purchaseModes, syncTicketsJobExecutor, externalOrderRequest);
        }
    }
}
