/*
 * Completes a stored-value top-up order by recording payment progress in an order progress store,
 * creating any autoload queued for the order, and then scheduling a barcode token refresh. The
 * one-argument entry point starts the payment and checks that top-up info is cached, then passes
 * on to the two-argument form with whatever pending autoload the cache holds. Each failure path
 * marks the payment failed and returns a JobResult whose error belongs to the purchase or
 * autoloads domain. Success marks the payment succeeded and returns a result with neither value
 * nor error.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.justride.sdk.internal.models.storedvalue.PendingAutoload;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.abt.UpdateBarcodeTokenUseCase;
import com.belsavik.justride.sdk.jobs.purchase.finalise.OrderProgressStore;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.state.PendingAutoloadCache;
import com.belsavik.justride.sdk.state.TopUpInfoCache;

public class MarkTopUpAsCompletedUseCase {

    private final TopUpInfoCache topUpInfoCache;
    private final PendingAutoloadCache pendingAutoloadCache;
    private final CreateAutoloadJob createAutoloadJob;
    private final OrderProgressStore orderProgressStore;
    private final PlatformJobExecutor platformJobExecutor;
    private final UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase;

    public MarkTopUpAsCompletedUseCase(
            final OrderProgressStore orderProgressStore,
            final TopUpInfoCache topUpInfoCache,
            final CreateAutoloadJob createAutoloadJob,
            final PendingAutoloadCache pendingAutoloadCache,
            final UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase,
            final PlatformJobExecutor platformJobExecutor
    ) {
        this.orderProgressStore = orderProgressStore;
        this.topUpInfoCache = topUpInfoCache;
        this.createAutoloadJob = createAutoloadJob;
        this.pendingAutoloadCache = pendingAutoloadCache;
        this.updateBarcodeTokenUseCase = updateBarcodeTokenUseCase;
        this.platformJobExecutor = platformJobExecutor;
    }

    /**
     * Marks the order's payment failed. An error already in the "stored_value.autoloads" domain is
     * returned as is; any other error becomes the cause of an AutoloadsError with code 115, so
     * callers only ever see autoloads-domain errors here.
     */
    private JobResult<Void> setPaymentAsIncompleteAndNotifyAutoloadError(
            String orderId,
            Error error
    ) {
        orderProgressStore.failPayment(orderId);
        if (error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        }
        final AutoloadsError autoloadsError = new AutoloadsError(115, error);
        return new JobResult<>(null, autoloadsError);
    }

    /**
     * Works the same way for the "purchase" domain: an error from any other domain is wrapped as
     * the cause of a PurchaseError with code 900.
     */
    private JobResult<Void> setPaymentAsIncompleteAndNotifyPaymentError(
            String orderId,
            Error error
    ) {
        orderProgressStore.failPayment(orderId);
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        }
        final PurchaseError purchaseError = new PurchaseError(
                900,
                "See the 'Handling Errors from the SDK' page " +
                        "(https://wiki.example/wiki/x/JrNsAw) for information about this error.",
                error
        );
        return new JobResult<>(null, purchaseError);
    }

    public JobResult<Void> markTopUpAsCompleted(final String orderId) {
        final JobResult<Void> initiateTopUpJobResult = orderProgressStore.initiatePayment(orderId);
        if (initiateTopUpJobResult.hasFailed()) {
            return setPaymentAsIncompleteAndNotifyPaymentError(orderId, initiateTopUpJobResult.getFailure());
        }

        // This check runs after initiatePayment, so a missing top-up info still goes through
        // failPayment instead of leaving the order started.
        if (topUpInfoCache.getTopUpInfoInternal(orderId) == null) {
            return setPaymentAsIncompleteAndNotifyPaymentError(
                    orderId,
                    new PurchaseError(PurchaseError.CODE_TOP_UP_INFO_NOT_FOUND)
            );
        }

        return markTopUpAsCompleted(orderId, pendingAutoloadCache.getPendingAutoload(orderId));
    }

    /**
     * Callers of this overload must start the payment themselves, since it never calls
     * initiatePayment. A null pending autoload skips straight to success.
     */
    public JobResult<Void> markTopUpAsCompleted(
            String orderId,
            PendingAutoload pendingAutoload
    ) {
        if (pendingAutoload != null) {
            // Autoload
            final JobResult<Void> autoloadJobResult = createAutoloadJob.createAutoload(
                    pendingAutoload.getAccountId(),
                    pendingAutoload.getThreshold(),
                    pendingAutoload.getAmount()
            );
            if (autoloadJobResult.hasFailed()) {
                final Error error = autoloadJobResult.getFailure();
                // Keep the pending autoload only when the failure is the autoload error 115
                if (!(error.getDomain().equals("stored_value.autoloads") && error.getCode().intValue() == 115)) {
                    // For example, a failure with domain "stored_value.autoloads" and code 115
                    // keeps the cached entry for a later attempt, while a code 114 in that domain,
                    // or any purchase error, drops it.
                    pendingAutoloadCache.removePendingAutoload(orderId);
                }
                return setPaymentAsIncompleteAndNotifyAutoloadError(orderId, error);
            }
            // The entry is removed only after the autoload was created.
            pendingAutoloadCache.removePendingAutoload(orderId);
        }

        // Reached either with no pending autoload or after one was created.
        orderProgressStore.succeedPayment(orderId);

        // Refresh the barcode token in the background.
        platformJobExecutor.execute(new UpdateBarcodeTokenJob(updateBarcodeTokenUseCase));

        // The refresh job is handed to the executor and not awaited, so its outcome never affects
        // this result.
        return new JobResult<>(null, null);
    }

}
