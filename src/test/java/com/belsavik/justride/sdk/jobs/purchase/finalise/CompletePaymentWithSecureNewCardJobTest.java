/*
 * Checks that completing a 3DS payment with a new card fails with a failed-getting-PAN purchase
 * error when the encrypted memory holds no card, before any payment step is reached.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.purchase.PaymentResponse;
import com.belsavik.justride.sdk.models.purchase.SecureNewCardPaymentData;
import com.belsavik.justride.sdk.platform.storage.AndroidEncryptedMemoryStorage;

import org.junit.Test;

public class CompletePaymentWithSecureNewCardJobTest {

    @Test
    public void aNewCardTheSecureViewsNeverKeptIsRefusedBeforeAnyPayment() {
        // The SDK's encrypted memory keeps no card; the payment jobs are absent, so a payment attempt would throw.
        final CompletePaymentWithSecureNewCardJob job = new CompletePaymentWithSecureNewCardJob(
                new AndroidEncryptedMemoryStorage(null, null, null, null, null), null, null);

        // The cardholder details are complete, so the only thing missing is the card number that
        // should have been kept in storage.
        final JobResult<PaymentResponse> result = job.complete3DSPaymentWithSecureNewCard("order-1",
                new SecureNewCardPaymentData("A Rider", "12/30", "H2X 1Y4", "rider@example.com", false), null);

        assertNull(result.getSuccess());
        // The failure is the PAN lookup code, which shows that the card number is read before any
        // payment work and that its absence ends the flow.
        assertEquals(Integer.valueOf(PurchaseError.CODE_FAILED_GETTING_PAN), result.getFailure().getCode());
    }
}
