/*
 * Completes a new-card payment using the card number and security code held in encrypted memory
 * storage for an order, instead of taking them from the caller's data object. There are two public
 * paths. The 3DS path hands off to Complete3DSPaymentWithNewCardJob. The plain path hands off to
 * CompletePurchaseWithNewCardJob. Both read and check the two stored values in the same order,
 * then merge them with the caller's non-sensitive fields into a NewCardPaymentData. Both remove
 * the stored values only when the delegated job reports no failure, so after a failed attempt they
 * remain in storage.
 */
package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.purchase.SecureCardPaymentData;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentResponse;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.purchase.SecureNewCardPaymentData;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

public class CompletePaymentWithSecureNewCardJob {

    /**
     * The source of the card number and security code, looked up by order id and cleared after a
     * successful payment.
     */
    private final PlatformEncryptedMemoryStorage encryptedMemoryStorage;
    private final Complete3DSPaymentWithNewCardJob complete3DSPaymentWithNewCardJob;
    private final CompletePurchaseWithNewCardJob completePurchaseWithNewCardJob;

    public CompletePaymentWithSecureNewCardJob(final PlatformEncryptedMemoryStorage encryptedMemoryStorage,
                                               final Complete3DSPaymentWithNewCardJob complete3DSPaymentWithNewCardJob,
                                               final CompletePurchaseWithNewCardJob completePurchaseWithNewCardJob) {
        this.encryptedMemoryStorage = encryptedMemoryStorage;
        this.complete3DSPaymentWithNewCardJob = complete3DSPaymentWithNewCardJob;
        this.completePurchaseWithNewCardJob = completePurchaseWithNewCardJob;
    }

    /**
     * Overload for the "not found" cases, where there is no underlying storage error to attach as
     * a cause.
     */
    private JobResult<PaymentResponse> notify3DSError(final Integer errorCode, final String errorDescription) {
        return notify3DSError(errorCode, errorDescription, null);
    }

    /**
     * Void-typed counterpart used by the non-3DS path when there is no cause to attach.
     */
    private JobResult<Void> notifyError(final Integer errorCode, final String errorDescription) {
        return new JobResult<>(null, new PurchaseError(errorCode, errorDescription));
    }

    public JobResult<PaymentResponse> complete3DSPaymentWithSecureNewCard(
            final String orderId,
            final SecureNewCardPaymentData secureNewCardPaymentData,
            final PurchaseOptions purchaseOptions) {
        // Both values are read before either is checked. The card number is checked first, so when
        // both reads fail, only the card-number error is reported.
        final Result<String> cardNumberStoreResult = encryptedMemoryStorage.getPaymentCardNumber(orderId);
        final Result<String> securityCodeStoreResult = encryptedMemoryStorage.getSecurityCode(orderId);

        if (cardNumberStoreResult.hasFailed()) {
            return notify3DSError(
                PurchaseError.CODE_FAILED_GETTING_PAN,
                "Failed getting the card number for the selected finalised order.",
                cardNumberStoreResult.getFailure()
            );
        }

        // A read that succeeds but returns an empty value means nothing was stored for this order.
        // That case gets a separate not-found code, distinct from a storage failure.
        if (StringUtils.isEmpty(cardNumberStoreResult.getSuccess())) {
            return notify3DSError(
                PurchaseError.CODE_PAN_NOT_FOUND,
                "Card number not found for the selected finalised order. " +
                    "Ensure you have called the setUp method of the secure text view");
        }

        if (securityCodeStoreResult.hasFailed()) {
            return notify3DSError(
                PurchaseError.CODE_FAILED_GETTING_SECURITY_CODE,
                "Failed getting the security code for the selected finalised order.",
                securityCodeStoreResult.getFailure()
            );
        }

        if (StringUtils.isEmpty(securityCodeStoreResult.getSuccess())) {
            return notify3DSError(
                PurchaseError.CODE_SECURITY_CODE_NOT_FOUND,
                "Security code not found for the selected finalised order. " +
                    "Ensure you have called the setUp method of the secure text view."
            );
        }

        // The expiry date, name, postal code, email and save flag come from the caller. The card
        // number and security code come from storage.
        final NewCardPaymentData newCardPaymentData = new NewCardPaymentData.Builder()
            .setCardExpiryDate(secureNewCardPaymentData.getCardExpiryDate())
            .setCardholderName(secureNewCardPaymentData.getCardholderName())
            .setPostalCode(secureNewCardPaymentData.getPostalCode())
            .setEmailAddress(secureNewCardPaymentData.getEmailAddress())
            .setShouldSave(secureNewCardPaymentData.shouldSave())
            .setFullPAN(cardNumberStoreResult.getSuccess())
            .setSecurityCode(securityCodeStoreResult.getSuccess())
            .build();

        // The delegate does the preparation, progress tracking and version 2 purchase call. Its
        // result is returned unchanged.
        final JobResult<PaymentResponse> jobResult = complete3DSPaymentWithNewCardJob.complete3DSPaymentWithNewCard(
            orderId, newCardPaymentData, purchaseOptions);

        // Removal is skipped on failure. A 3DS response carrying error text still counts as
        // success here, because the delegate returns it as a successful result. The remove calls
        // take no order id.
        if (!jobResult.hasFailed()) {
            encryptedMemoryStorage.removePaymentCardNumber();
            encryptedMemoryStorage.removeSecurityCode();
        }

        return jobResult;
    }

    /**
     * Non-3DS counterpart of the method above, with the same read order and checks. Its results
     * carry no value, only a failure or nothing.
     */
    public JobResult<Void> completePaymentWithSecureNewCard(final String orderId,
                                                            final SecureCardPaymentData secureCardPaymentData,
                                                            final PurchaseOptions purchaseOptions) {
        final Result<String> cardNumberStoreResult = encryptedMemoryStorage.getPaymentCardNumber(orderId);
        final Result<String> securityCodeStoreResult = encryptedMemoryStorage.getSecurityCode(orderId);

        if (cardNumberStoreResult.hasFailed()) {
            return notifyError(
                PurchaseError.CODE_FAILED_GETTING_PAN,
                "Failed getting the card number for the selected finalised order.",
                cardNumberStoreResult.getFailure()
            );
        } else if (StringUtils.isEmpty(cardNumberStoreResult.getSuccess())) {
            return notifyError(
                    PurchaseError.CODE_PAN_NOT_FOUND,
                    "Card number not found for the selected finalised order. " +
                            "Ensure you have called the setUp method of the secure text view");
        }

        if (securityCodeStoreResult.hasFailed()) {
            return notifyError(
                PurchaseError.CODE_FAILED_GETTING_SECURITY_CODE,
                "Failed getting the security code for the selected finalised order.",
                securityCodeStoreResult.getFailure()
            );
        } else if (StringUtils.isEmpty(securityCodeStoreResult.getSuccess())) {
            return notifyError(
                    PurchaseError.CODE_SECURITY_CODE_NOT_FOUND,
                    "Security code not found for the selected finalised order. " +
                            "Ensure you have called the setUp method of the secure text view.");
        }

        // The same merge as the 3DS path: stored card number and security code combined with the
        // caller's cardholder, address, expiry, email and save fields.
        final NewCardPaymentData newCardPaymentData = new NewCardPaymentData.Builder()
            .setCardholderName(secureCardPaymentData.getCardholderName())
            .setPostalCode(secureCardPaymentData.getPostalCode())
            .setFullPAN(cardNumberStoreResult.getSuccess())
            .setSecurityCode(securityCodeStoreResult.getSuccess())
            .setCardExpiryDate(secureCardPaymentData.getCardExpiryDate())
            .setShouldSave(secureCardPaymentData.getShouldSave())
            .setEmailAddress(secureCardPaymentData.getEmailAddress())
            .build();

        // The delegate builds and sends a version 1 purchase request and marks the order's
        // progress itself.
        final JobResult<Void> jobResult = completePurchaseWithNewCardJob.completePurchaseWithNewCard(
            orderId,
            newCardPaymentData,
            purchaseOptions
        );

        // Both stored values are removed only after a purchase that reported no failure, so a
        // failed purchase leaves them available for this order.
        if (!jobResult.hasFailed()) {
            encryptedMemoryStorage.removePaymentCardNumber();
            encryptedMemoryStorage.removeSecurityCode();
        }

        return jobResult;
    }

    /**
     * Builds the failure result. The cause is null when reached through the two-argument overload.
     */
    private JobResult<PaymentResponse> notify3DSError(
        final Integer errorCode, final String errorDescription, final Error failure) {
        final PurchaseError purchaseError = new PurchaseError(errorCode, errorDescription, failure);
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Void-typed twin of the three-argument notify3DSError, used by
     * completePaymentWithSecureNewCard.
     */
    private JobResult<Void> notifyError(
        final Integer errorCode, final String errorDescription, final Error failure) {

        return new JobResult<>(null, new PurchaseError(errorCode, errorDescription, failure));
    }
}
