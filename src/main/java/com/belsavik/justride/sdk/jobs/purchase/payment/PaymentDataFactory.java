/*
 * Prepares payment data for the payment request in two steps. The secure-conversion methods take
 * SecureCardPaymentData plus the card number and security code stored under the order id in
 * encrypted memory, and build NewCardPaymentData; the first-card and second-card methods differ
 * only in which stored pair they read. convertCardPaymentDataToPaymentModel then maps new-card or
 * saved-card data to the Payment model that PaymentHttpJob serialises into the body. Each failed
 * check throws PaymentDataException, which PaymentHttpJob turns into a JsonError failure.
 */
package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.internal.models.purchase.SavedCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.Address;
import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.SavedCard;
import com.belsavik.justride.sdk.models.purchase.SecureCardPaymentData;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

/**
 * Turns the payment data a purchase is given into what its request carries: secure card data
 * becomes new-card data with the card number and security code the secure text views left in
 * encrypted memory for the order (the first card's or the second's), and card data becomes the
 * request's payment (the new or saved card; the amount is the request builder's).
 */
public class PaymentDataFactory {

    /**
     * Holds card numbers and security codes keyed by order id; this class only reads them.
     */
    private final PlatformEncryptedMemoryStorage encryptedMemoryStorage;

    public PaymentDataFactory(final PlatformEncryptedMemoryStorage encryptedMemoryStorage) {
        this.encryptedMemoryStorage = encryptedMemoryStorage;
    }

    public PaymentData convertSecurePaymentDataToPaymentDataForCard1(
            final PaymentData paymentData, final String orderId) throws PaymentDataException {
        // Both stored values are read before the type of paymentData is checked, because they are
        // evaluated as arguments to toNewCardPaymentData.
        return toNewCardPaymentData(paymentData,
                encryptedMemoryStorage.getPaymentCardNumber(orderId),
                encryptedMemoryStorage.getSecurityCode(orderId));
    }

    public PaymentData convertSecurePaymentDataToPaymentDataForCard2(
            final PaymentData paymentData, final String orderId) throws PaymentDataException {
        // Reads the second card's stored pair for the same order id and is otherwise identical to
        // the first card's conversion.
        return toNewCardPaymentData(paymentData,
                encryptedMemoryStorage.getPaymentCardNumberForCard2(orderId),
                encryptedMemoryStorage.getSecurityCodeForCard2(orderId));
    }

    /**
     * Only new-card and saved-card data can be paid with in a card purchase.
     */
    public Payment convertCardPaymentDataToPaymentModel(final PaymentData paymentData) throws PaymentDataException {
        // The fields map one to one onto a NewCard, and the address carries only the postal code;
        // the email address is not part of the card, because PaymentHttpJob sends it separately.
        if (paymentData instanceof NewCardPaymentData) {
            final NewCardPaymentData newCardPaymentData = (NewCardPaymentData) paymentData;
            return new Payment(null, new NewCard(
                    newCardPaymentData.getCardholderName(),
                    newCardPaymentData.getFullPAN(),
                    newCardPaymentData.getCardExpiryDate(),
                    newCardPaymentData.getSecurityCode(),
                    new Address(newCardPaymentData.getPostalCode()),
                    newCardPaymentData.getShouldSave()));
        }
        if (paymentData instanceof SavedCardPaymentData) {
            final SavedCardPaymentData savedCardPaymentData = (SavedCardPaymentData) paymentData;
            // A saved card is sent by its token and security code only.
            return new Payment(null, new SavedCard(savedCardPaymentData.getToken(), savedCardPaymentData.getSecurityCode()));
        }
        // Anything else fails here, including SecureCardPaymentData that was not converted first
        // and a null argument, since instanceof is false for null.
        throw new PaymentDataException("Payment data not supported for a card payment: " + paymentData);
    }

    /**
     * Checks run in order: type first, then card number, then security code, and the first that
     * fails decides the message. A failed read and an empty string count the same, so either is
     * reported as missing data for the order.
     */
    private static PaymentData toNewCardPaymentData(
            final PaymentData paymentData,
            final Result<String> cardNumberResult,
            final Result<String> securityCodeResult) throws PaymentDataException {
        if (!(paymentData instanceof SecureCardPaymentData)) {
            throw new PaymentDataException("Payment data is not secure card payment data: " + paymentData);
        }
        if (cardNumberResult.hasFailed() || StringUtils.isEmpty(cardNumberResult.getSuccess())) {
            throw new PaymentDataException("Card number not found for the selected finalised order. "
                    + "Ensure you have called the setUp method of the secure text view");
        }
        if (securityCodeResult.hasFailed() || StringUtils.isEmpty(securityCodeResult.getSuccess())) {
            throw new PaymentDataException("Security code not found for the selected finalised order. "
                    + "Ensure you have called the setUp method of the secure text view.");
        }
        final SecureCardPaymentData secureCardPaymentData = (SecureCardPaymentData) paymentData;
        // The cardholder name, postal code, expiry date, save flag and email come from the secure
        // data; only the number and code come from memory.
        return new NewCardPaymentData.Builder()
                .setCardholderName(secureCardPaymentData.getCardholderName())
                .setPostalCode(secureCardPaymentData.getPostalCode())
                .setFullPAN(cardNumberResult.getSuccess())
                .setSecurityCode(securityCodeResult.getSuccess())
                .setCardExpiryDate(secureCardPaymentData.getCardExpiryDate())
                .setShouldSave(secureCardPaymentData.getShouldSave())
                .setEmailAddress(secureCardPaymentData.getEmailAddress())
                .build();
    }
}
