package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.exception.helpers.LuhnAlgorithmException;
import com.belsavik.justride.sdk.helpers.LuhnAlgorithm;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;

/**
 * Checks the card details of a payment before it starts, with the same rules and errors as the pay with new card and
 * pay with saved card use cases. The result carries no success value; a failed check carries its purchase error.
 */
public class VerifyPaymentCardJob {

    private final LuhnAlgorithm luhnAlgorithm;

    public VerifyPaymentCardJob(LuhnAlgorithm luhnAlgorithm) {
        this.luhnAlgorithm = luhnAlgorithm;
    }

    private JobResult<Void> error(int code, String message) {
        return new JobResult<>(null, new PurchaseError(code, message));
    }

    /**
     * The security code is checked first (length before digits), then the cardholder name, the expiry date (MMYY
     * digits), the postal code and last the card number's Luhn check.
     */
    public JobResult<Void> verifyNewCard(NewCardPaymentData newCardPaymentData) {
        String securityCode = newCardPaymentData.getSecurityCode();
        JobResult<Void> securityCodeResult = verifySecurityCode(securityCode);
        if (securityCodeResult.hasFailed()) {
            return securityCodeResult;
        }
        if (StringUtils.isEmpty(newCardPaymentData.getCardholderName())) {
            return error(PurchaseError.CODE_CARDHOLDER_NAME_REQUIRED, "Cardholder name is required");
        }
        String cardExpiryDate = newCardPaymentData.getCardExpiryDate();
        if (StringUtils.isEmpty(cardExpiryDate)) {
            return error(PurchaseError.CODE_CARD_EXPIRY_DATE_REQUIRED, "Card expiry date is required");
        }
        if (!StringUtils.isDigits(cardExpiryDate)) {
            return error(PurchaseError.CODE_CARD_EXPIRY_DATE_FORMAT_INCORRECT,
                    "Card expiry date must consist of digits only in MMYY format");
        }
        if (StringUtils.isEmpty(newCardPaymentData.getPostalCode())) {
            return error(PurchaseError.CODE_POSTAL_CODE_REQUIRED, "Postal Code is required");
        }
        try {
            if (!luhnAlgorithm.validateInput(newCardPaymentData.getFullPAN())) {
                return error(PurchaseError.CODE_PAN_INVALID, "The supplied PAN is invalid.");
            }
        } catch (final LuhnAlgorithmException e) {
            return error(PurchaseError.CODE_PAN_INVALID, e.getMessage());
        }
        return new JobResult<>(null, null);
    }

    /**
     * A saved card needs its token; the card id is the server's and is not checked here.
     */
    public JobResult<Void> verifySavedCard(String cardId, String cardToken) {
        if (StringUtils.isEmpty(cardToken)) {
            return error(PurchaseError.CODE_SAVED_CARD_TOKEN_REQUIRED, "Saved card token is required.");
        }
        return new JobResult<>(null, null);
    }

    private JobResult<Void> verifySecurityCode(String securityCode) {
        if (StringUtils.isEmpty(securityCode)) {
            return error(PurchaseError.CODE_SECURITY_CODE_REQUIRED, "Security code required to complete purchase.");
        }
        if (securityCode.length() < 3 || securityCode.length() > 4) {
            return error(PurchaseError.CODE_SECURITY_CODE_LENGTH_INCORRECT, "Security code must be 3-4 digits.");
        }
        if (!StringUtils.isDigits(securityCode)) {
            return error(PurchaseError.CODE_SECURITY_CODE_FORMAT_INCORRECT, "Security code must consist of digits only.");
        }
        return new JobResult<>(null, null);
    }
}
