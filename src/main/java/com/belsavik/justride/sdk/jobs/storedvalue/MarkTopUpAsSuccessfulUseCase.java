/*
 * Completes a stored-value top-up after payment. When a pending autoload is cached for the
 * payment, it first marks the payment as initiated and then creates the autoload. If creation
 * fails, the payment is marked failed and an autoloads error is returned. Otherwise, and for plain
 * top-ups, it drops the pending entry, marks the payment succeeded, wipes both cards' numbers and
 * security codes from encrypted memory, and queues a barcode token refresh. Errors from other
 * domains are wrapped as a generic purchase error, and the one-argument entry point checks the
 * stored-value entitlement before anything else.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.justride.sdk.internal.models.storedvalue.PendingAutoload;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.abt.UpdateBarcodeTokenUseCase;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.jobs.purchase.finalise.OrderProgressStore;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.state.PendingAutoloadCache;

public class MarkTopUpAsSuccessfulUseCase {

    private final OrderProgressStore orderProgressStore;
    private final CreateAutoloadJob createAutoloadJob;
    private final PendingAutoloadCache pendingAutoloadCache;
    private final UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase;
    private final PlatformJobExecutor platformJobExecutor;
    private final ApiEntitlements apiEntitlements;
    private final PlatformEncryptedMemoryStorage encryptedMemoryStorage;

    public MarkTopUpAsSuccessfulUseCase(
            final OrderProgressStore orderProgressStore,
            final CreateAutoloadJob createAutoloadJob,
            final PendingAutoloadCache pendingAutoloadCache,
            final UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase,
            final PlatformJobExecutor platformJobExecutor,
            final ApiEntitlements apiEntitlements,
            final PlatformEncryptedMemoryStorage encryptedMemoryStorage
    ) {
        this.orderProgressStore = orderProgressStore;
        this.createAutoloadJob = createAutoloadJob;
        this.pendingAutoloadCache = pendingAutoloadCache;
        this.updateBarcodeTokenUseCase = updateBarcodeTokenUseCase;
        this.platformJobExecutor = platformJobExecutor;
        this.apiEntitlements = apiEntitlements;
        this.encryptedMemoryStorage = encryptedMemoryStorage;
    }

    /**
     * Removes the card number and security code for both card slots; it is reached only after the
     * payment is marked succeeded, so the failure paths return before it runs.
     */
    private void clearEncryptedMemoryStorage() {
        encryptedMemoryStorage.removePaymentCardNumberForCard1();
        encryptedMemoryStorage.removeSecurityCodeForCard1();
        encryptedMemoryStorage.removePaymentCardNumberForCard2();
        encryptedMemoryStorage.removeSecurityCodeForCard2();
    }

    /**
     * Errors already in the purchase or autoloads domain are returned unchanged; an error from any
     * other domain, such as a network error, becomes purchase error 900 carrying the original
     * error.
     */
    private JobResult<Void> notifyError(final Error error) {
        final String domain = error.getDomain();
        if (domain.equals("purchase") || domain.equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        } else {
            PurchaseError autoloadError = new PurchaseError(
                    900,
                    "Unexpected error.",
                    error
            );
            return new JobResult<>(null, autoloadError);
        }
    }

    /**
     * The payment is marked failed before the error is built. If the error contains autoloads code
     * 115, it is wrapped with failedCreatingAutoloadError. Any other autoloads-domain error is
     * returned as is, and errors from other domains are wrapped the same way as code 115.
     */
    private JobResult<Void> setPaymentAsIncompleteAndNotifyAutoloadError(String paymentId,
                                                                         Error error) {
        orderProgressStore.failPayment(paymentId);

        if (error.containsError("stored_value.autoloads", 115)) {
            return notifyError(
                    AutoloadsError.failedCreatingAutoloadError(error));
        } else if (error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        } else {
            return notifyError(
                    AutoloadsError.failedCreatingAutoloadError(error));
        }
    }

    /**
     * A null autoload means a plain top-up, so no autoload is created. Otherwise creation must
     * succeed before the payment is marked succeeded; a failed creation leaves the payment failed
     * and the pending entry still cached.
     */
    public JobResult<Void> markTopUpAsSuccessful(String paymentId, PendingAutoload autoload) {
        if (autoload != null) {
            JobResult<Void> createAutoloadResult = createAutoloadJob.createAutoload(autoload.getAccountId(), autoload.getThreshold(), autoload.getAmount());
            if (createAutoloadResult.hasFailed()) {
                return setPaymentAsIncompleteAndNotifyAutoloadError(paymentId, createAutoloadResult.getFailure());
            }

            // The pending entry is removed only once creation has succeeded, so a failed attempt
            // can still find it by payment id.
            pendingAutoloadCache.removePendingAutoload(paymentId);
        }
        orderProgressStore.succeedPayment(paymentId);
        clearEncryptedMemoryStorage();
        // The token refresh is handed to the executor, and the method returns at once with neither
        // a success value nor a failure, without waiting for the refresh.
        platformJobExecutor.execute(updateBarcodeTokenUseCase::updateBarcodeToken);
        return new JobResult<>(null, null);
    }

    public JobResult<Void> markTopUpAsSuccessful(final String paymentId) {
        // Without the stored-value entitlement the call stops here with the entitlement-required
        // purchase error, before any cache or payment state is touched.
        if (!apiEntitlements.hasStoredValueAccount()) {
            return notifyError(
                    new PurchaseError(
                            PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED,
                            "See the 'Handling Errors from the SDK' page "
                                    + "(https://wiki.example/x/JrNsAw) "
                                    + "for information about this error."
                    )

            );
        }
        // initiatePayment is called only when an autoload is pending, so plain top-ups skip it. If
        // initiation fails, that error is returned and nothing else changes.
        final PendingAutoload autoload = pendingAutoloadCache.getPendingAutoload(paymentId);
        if (autoload != null) {
            JobResult<Void> result = orderProgressStore.initiatePayment(paymentId);
            if (result.hasFailed()) {
                return notifyError(result.getFailure());
            }
        }
        return markTopUpAsSuccessful(paymentId, autoload);
    }
}
