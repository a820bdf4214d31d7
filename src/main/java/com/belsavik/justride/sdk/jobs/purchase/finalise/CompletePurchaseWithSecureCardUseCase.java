/*
 * Completes a new-card purchase whose card number and security code come from
 * PlatformEncryptedMemoryStorage rather than from the caller. execute reads both values for the
 * finalised order and stops with a distinct PurchaseError when a read fails or a value is empty.
 * It then hands them, with the caller's other card details, to a use case from
 * CompletePurchaseWithNewCardUseCase.Factory. Both values are removed from storage only after that
 * purchase succeeds, and its result is returned unchanged either way.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

/**
 * Completes the purchase with a card that has been entered safely through the secure text view input.
 */
public class CompletePurchaseWithSecureCardUseCase implements UseCase<Void> {

    private final PlatformEncryptedMemoryStorage encryptedMemoryStorage;
    private final CompletePurchaseWithNewCardUseCase.Factory completePurchaseWithNewCardUseCaseFactory;
    private final String finalisedOrderId;
    private final String cardHolderName;
    private final String postalCode;
    private final String cardExpiryDate;
    private final String emailAddress;
    private final PurchaseOptions purchaseOptions;
    private final boolean saveCard;

    /* package */ CompletePurchaseWithSecureCardUseCase(PlatformEncryptedMemoryStorage encryptedMemoryStorage,
            CompletePurchaseWithNewCardUseCase.Factory completePurchaseWithNewCardUseCaseFactory,
            String finalisedOrderId,
            String cardHolderName,
            String postalCode,
            String cardExpiryDate,
            String emailAddress,
            PurchaseOptions purchaseOptions,
            boolean saveCard) {
        this.encryptedMemoryStorage = encryptedMemoryStorage;
        this.completePurchaseWithNewCardUseCaseFactory = completePurchaseWithNewCardUseCaseFactory;
        this.finalisedOrderId = finalisedOrderId;
        this.cardHolderName = cardHolderName;
        this.postalCode = postalCode;
        this.cardExpiryDate = cardExpiryDate;
        this.emailAddress = emailAddress;
        this.purchaseOptions = purchaseOptions;
        this.saveCard = saveCard;
    }

    @Override
    public JobResult<Void> execute() {
        // The card number is looked up by finalised order ID, so this must match the ID used when
        // the secure input was set up.
        final Result<String> getPaymentCardNumberResult = encryptedMemoryStorage.getPaymentCardNumber(finalisedOrderId);
        // A read failure and an empty value are reported with different codes, and only the
        // failure wraps the storage error.
        if (getPaymentCardNumberResult.hasFailed()) {
            return notifyError(PurchaseError.CODE_FAILED_GETTING_PAN,
                    "Failed getting the card number for the selected finalised order.",
                    getPaymentCardNumberResult.getFailure());
        }

        if (StringUtils.isEmpty(getPaymentCardNumberResult.getSuccess())) {
            return notifyError(PurchaseError.CODE_PAN_NOT_FOUND,
                    "Card number not found for the selected finalised order. Ensure you have called the setUp method of the secure text view");
        }

        // The security code is read only after the card number is known to be present, so a
        // missing card number is reported first.
        final Result<String> getSecurityCodeResult = encryptedMemoryStorage.getSecurityCode(finalisedOrderId);

        if (getSecurityCodeResult.hasFailed()) {
            return notifyError(PurchaseError.CODE_FAILED_GETTING_CVV,
                    "Failed getting the security code for the selected finalised order.",
                    getSecurityCodeResult.getFailure());
        }

        if (StringUtils.isEmpty(getSecurityCodeResult.getSuccess())) {
            return notifyError(PurchaseError.CODE_CVV_NOT_FOUND,
                    "Security code not found for the selected finalised order. Ensure you have called the setUp method of the secure text view.");
        }

        // Argument order matters here: the card number goes between postal code and expiry date,
        // the security code between expiry date and email, and saveCard before purchaseOptions.
        final JobResult<Void> completePurchaseJobResult = completePurchaseWithNewCardUseCaseFactory
                .create(finalisedOrderId, cardHolderName, postalCode, getPaymentCardNumberResult.getSuccess(), cardExpiryDate,
                        getSecurityCodeResult.getSuccess(), emailAddress, saveCard, purchaseOptions).execute();

        // After a failed purchase both values stay in storage; they are removed only on success.
        if (!completePurchaseJobResult.hasFailed()) {
            //clear pan and cvv from memory
            encryptedMemoryStorage.removePaymentCardNumber();
            encryptedMemoryStorage.removeSecurityCode();
        }

        return completePurchaseJobResult;
    }

    private JobResult<Void> notifyError(Integer code, String message) {
        final PurchaseError error = new PurchaseError(code, message);
        return new JobResult<>(null, error);
    }

    /**
     * Keeps the underlying storage error inside the PurchaseError alongside the purchase code.
     */
    private JobResult<Void> notifyError(Integer code, String message, Error error) {
        final PurchaseError purchaseError = new PurchaseError(code, message, error);
        return new JobResult<>(null, purchaseError);
    }

    /**
     * For creating a {@link CompletePurchaseWithSecureCardUseCase}.
     */
    public static class Factory {

        private final PlatformEncryptedMemoryStorage encryptedMemoryStorage;
        private final CompletePurchaseWithNewCardUseCase.Factory completePurchaseWithNewCardUseCaseFactory;

        public Factory(PlatformEncryptedMemoryStorage encryptedMemoryStorage,
                CompletePurchaseWithNewCardUseCase.Factory completePurchaseWithNewCardUseCaseFactory) {
            this.encryptedMemoryStorage = encryptedMemoryStorage;
            this.completePurchaseWithNewCardUseCaseFactory = completePurchaseWithNewCardUseCaseFactory;
        }

        /**
         * @param emailAddress optional, may be null.
         */
        public CompletePurchaseWithSecureCardUseCase create(String finalisedOrderId,
                String cardHolderName,
                String postalCode,
                String cardExpiryDate,
                String emailAddress,
                PurchaseOptions purchaseOptions,
                boolean saveCard) {
            // Each call creates a new use case that shares the same storage and delegate factory.
            return new CompletePurchaseWithSecureCardUseCase(
                    encryptedMemoryStorage,
                    completePurchaseWithNewCardUseCaseFactory,
                    finalisedOrderId,
                    cardHolderName,
                    postalCode,
                    cardExpiryDate,
                    emailAddress,
                    purchaseOptions,
                    saveCard
            );
        }
    }
}
