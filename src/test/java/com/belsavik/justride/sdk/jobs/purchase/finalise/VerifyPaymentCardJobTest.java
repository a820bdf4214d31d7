package com.belsavik.justride.sdk.jobs.purchase.finalise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.LuhnAlgorithm;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import org.junit.Test;

public class VerifyPaymentCardJobTest {

    private final VerifyPaymentCardJob job = new VerifyPaymentCardJob(new LuhnAlgorithm());

    private NewCardPaymentData card(String pan, String securityCode) {
        return new NewCardPaymentData.Builder()
                .setCardholderName("A Rider")
                .setFullPAN(pan)
                .setCardExpiryDate("1230")
                .setSecurityCode(securityCode)
                .setPostalCode("AB1 2CD")
                .build();
    }

    @Test
    public void acceptsACompleteCardWithAValidNumber() {
        assertFalse(job.verifyNewCard(card("4111111111111111", "123")).hasFailed());
    }

    @Test
    public void rejectsAShortSecurityCodeBeforeTheCardNumber() {
        assertEquals(Integer.valueOf(PurchaseError.CODE_SECURITY_CODE_LENGTH_INCORRECT),
                job.verifyNewCard(card("4111111111111112", "12")).getFailure().getCode());
    }

    @Test
    public void rejectsACardNumberFailingTheLuhnCheck() {
        assertEquals(Integer.valueOf(PurchaseError.CODE_PAN_INVALID),
                job.verifyNewCard(card("4111111111111112", "123")).getFailure().getCode());
    }

    @Test
    public void aSavedCardNeedsItsToken() {
        assertEquals(Integer.valueOf(PurchaseError.CODE_SAVED_CARD_TOKEN_REQUIRED),
                job.verifySavedCard("card-1", "").getFailure().getCode());
    }
}
