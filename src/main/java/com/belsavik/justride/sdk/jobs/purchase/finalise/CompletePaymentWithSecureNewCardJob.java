/*
 * Pays for an order with a new card whose number and security code were captured into encrypted
 * in-memory storage rather than passed by the caller. Both public methods read those two values
 * for the order and check them in a fixed order. They then merge them with the caller's other card
 * details into NewCardPaymentData and delegate: the 3DS method to
 * Complete3DSPaymentWithNewCardJob, the plain method to CompletePurchaseWithNewCardJob. The stored
 * values are removed only after the delegate reports success, so they remain in storage after any
 * failure.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.models.purchase.SecureCardPaymentData;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentResponse;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.purchase.SecureNewCardPaymentData;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

public class CompletePaymentWithSecureNewCardJob {

    private final PlatformEncryptedMemoryStorage encryptedMemoryStorage;
    private final Complete3DSPaymentWithNewCardJob complete3DSPaymentWithNewCardJob;
    private final CompletePurchaseWithNewCardJob completePurchaseWithNewCardJob;

    public CompletePaymentWithSecureNewCardJob(
        PlatformEncryptedMemoryStorage encryptedMemoryStorage,
        Complete3DSPaymentWithNewCardJob complete3DSPaymentWithNewCardJob,
        CompletePurchaseWithNewCardJob completePurchaseWithNewCardJob) {

        this.encryptedMemoryStorage = encryptedMemoryStorage;
        this.complete3DSPaymentWithNewCardJob = complete3DSPaymentWithNewCardJob;
        this.completePurchaseWithNewCardJob = completePurchaseWithNewCardJob;
    }

    /**
     * Shorthand for the three-argument form when there is no underlying storage error to attach.
     */
    private JobResult<PaymentResponse> notify3DSError(Integer errorCode, String errorMessage) {
        return notify3DSError(errorCode, errorMessage, null);
    }

    /**
     * Used by the non-3DS method, whose result type is JobResult<Void> rather than
     * PaymentResponse.
     */
    private JobResult<Void> notifyError(Integer errorCode, String errorMessage) {
        final PurchaseError purchaseError = new PurchaseError(errorCode, errorMessage);
        return new JobResult<>(null, purchaseError);
    }

    public JobResult<PaymentResponse> complete3DSPaymentWithSecureNewCard(
        String orderId,
        SecureNewCardPaymentData secureNewCardPaymentData,
        PurchaseOptions purchaseOptions) {

        // Both values are read before any check. Checks then run in this order: card-number read
        // failed, card number empty, security-code read failed, security code empty, and the first
        // problem found is returned.
        final Result<String> cardNumberResult = encryptedMemoryStorage.getPaymentCardNumber(orderId);
        final Result<String> securityCodeResult = encryptedMemoryStorage.getSecurityCode(orderId);

        if (cardNumberResult.hasFailed()) {
            return notify3DSError(
                PurchaseError.CODE_FAILED_GETTING_PAN,
                "Failed getting the card number for the selected finalised order.",
                cardNumberResult.getFailure()
            );
        }

        // A read that succeeds but returns an empty value (as judged by StringUtils.isEmpty) gets
        // its own not-found code, separate from a read failure.
        if (StringUtils.isEmpty(cardNumberResult.getSuccess())) {
            return notify3DSError(
                PurchaseError.CODE_PAN_NOT_FOUND,
                "Card number not found for the selected finalised order. Ensure you have called the setUp method of the secure text view"
            );
        }

        if (securityCodeResult.hasFailed()) {
            return notify3DSError(
                PurchaseError.CODE_FAILED_GETTING_CVV,
                "Failed getting the security code for the selected finalised order.",
                securityCodeResult.getFailure()
            );
        }

        if (StringUtils.isEmpty(securityCodeResult.getSuccess())) {
            return notify3DSError(
                PurchaseError.CODE_CVV_NOT_FOUND,
                "Security code not found for the selected finalised order. Ensure you have called the setUp method of the secure text view."
            );
        }

        // Expiry date, name, postal code, email and save flag come from the caller; the card
        // number and security code come only from storage.
        final NewCardPaymentData newCardPaymentData = new NewCardPaymentData.Builder()
            .setCardExpiryDate(secureNewCardPaymentData.getCardExpiryDate())
            .setCardholderName(secureNewCardPaymentData.getCardholderName())
            .setPostalCode(secureNewCardPaymentData.getPostalCode())
            .setEmailAddress(secureNewCardPaymentData.getEmailAddress())
            .setShouldSave(secureNewCardPaymentData.shouldSave())
            .setFullPAN(cardNumberResult.getSuccess())
            .setSecurityCode(securityCodeResult.getSuccess())
            .build();

        final JobResult<PaymentResponse> purchaseResult = complete3DSPaymentWithNewCardJob.complete3DSPaymentWithNewCard(
            orderId,
            newCardPaymentData,
            purchaseOptions);

        // Removal runs only after success, and the remove calls take no order id.
        if (!purchaseResult.hasFailed()) {
            encryptedMemoryStorage.removePaymentCardNumber();
            encryptedMemoryStorage.removeSecurityCode();
        }

        return purchaseResult;
    }

    /**
     * Same steps as the 3DS method, but it takes SecureCardPaymentData, reads its save flag
     * through getShouldSave, and delegates to the purchase job that returns no PaymentResponse.
     */
    public JobResult<Void> completePaymentWithSecureNewCard(
        String orderId,
        SecureCardPaymentData secureNewCardPaymentData,
        PurchaseOptions purchaseOptions) {

        final Result<String> cardNumberResult = encryptedMemoryStorage.getPaymentCardNumber(orderId);
        final Result<String> securityCodeResult = encryptedMemoryStorage.getSecurityCode(orderId);

        // Same check order as the 3DS method, with results typed as JobResult<Void>.
        if (cardNumberResult.hasFailed()) {
            return notifyError(
                PurchaseError.CODE_FAILED_GETTING_PAN,
                "Failed getting the card number for the selected finalised order.",
                cardNumberResult.getFailure()
            );
        }

        if (StringUtils.isEmpty(cardNumberResult.getSuccess())) {
            return notifyError(
                PurchaseError.CODE_PAN_NOT_FOUND,
                "Card number not found for the selected finalised order. Ensure you have called the setUp method of the secure text view"
            );
        }

        if (securityCodeResult.hasFailed()) {
            return notifyError(
                PurchaseError.CODE_FAILED_GETTING_CVV,
                "Failed getting the security code for the selected finalised order.",
                securityCodeResult.getFailure()
            );
        }

        if (StringUtils.isEmpty(securityCodeResult.getSuccess())) {
            return notifyError(
                PurchaseError.CODE_CVV_NOT_FOUND,
                "Security code not found for the selected finalised order. Ensure you have called the setUp method of the secure text view."
            );
        }

        final NewCardPaymentData newCardPaymentData = new NewCardPaymentData.Builder()
            .setCardholderName(secureNewCardPaymentData.getCardholderName())
            .setPostalCode(secureNewCardPaymentData.getPostalCode())
            .setFullPAN(cardNumberResult.getSuccess())
            .setSecurityCode(securityCodeResult.getSuccess())
            .setCardExpiryDate(secureNewCardPaymentData.getCardExpiryDate())
            .setShouldSave(secureNewCardPaymentData.getShouldSave())
            .setEmailAddress(secureNewCardPaymentData.getEmailAddress())
            .build();

        // Any error from the delegate is returned unchanged, without being remapped here.
        final JobResult<Void> purchaseResult = completePurchaseWithNewCardJob.completePurchaseWithNewCard(
            orderId,
            newCardPaymentData,
            purchaseOptions
        );

        // As on the 3DS path, a failure leaves both stored values in place.
        if (!purchaseResult.hasFailed()) {
            encryptedMemoryStorage.removePaymentCardNumber();
            encryptedMemoryStorage.removeSecurityCode();
        }
        return purchaseResult;
    }

    /**
     * platformError is the storage failure that caused the problem, or null when the value was
     * simply missing.
     */
    private JobResult<PaymentResponse> notify3DSError(Integer errorCode, String errorMessage,
            com.belsavik.justride.sdk.error.Error platformError) {
        final PurchaseError purchaseError = new PurchaseError(errorCode, errorMessage, platformError);
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Same as notify3DSError except for the result type: JobResult<Void>, for the non-3DS method.
     */
    private JobResult<Void> notifyError(Integer errorCode, String errorMessage,
            com.belsavik.justride.sdk.error.Error platformError) {
        final PurchaseError purchaseError = new PurchaseError(errorCode, errorMessage, platformError);
        return new JobResult<>(null, purchaseError);
    }
}
