/*
 * Checks that completing a purchase with a saved card runs the preparation checks first and
 * refuses a signed-out rider who gives an empty email address. The preparation job gets a real
 * finalised-order store holding order f1, a login use case that always reports signed out, a
 * wallet use case that returns a fixed id, and a Luhn-based card verifier. The purchase
 * dependencies are null, so the refusal has to happen before any payment call.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.LuhnAlgorithm;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.jobs.config.PurchaseModes;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.state.FinalisedOrders;

import java.util.Collections;

import org.junit.Test;

public class CompletePurchaseWithSavedCardJobTest {

    @Test
    public void aSignedOutRiderWithNoEmailIsRefusedBeforeAnyPayment() {
        final FinalisedOrders orders = new FinalisedOrders();
        // Order f1 is registered so the order lookup passes, which leaves the email check as the
        // step that fails.
        orders.addFinalisedOrder(new FinalisedOrderInternal("f1", Collections.emptyList(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, Collections.emptySet(), null));
        // Overrides execute so the login status comes from no storage at all; a LoginStatus built
        // with no arguments stands for the signed-out rider.
        final GetLoginStatusUseCase signedOut = new GetLoginStatusUseCase(null, null) {
            @Override
            public JobResult<LoginStatus> execute() {
                return new JobResult<>(new LoginStatus(), null);
            }
        };
        // Overrides execute, keeping the synchronized modifier, to return wallet-1 without reading
        // storage or generating an id.
        final GetWalletIdUseCase wallet = new GetWalletIdUseCase(null, null, null) {
            @Override
            public synchronized JobResult<String> execute() {
                return new JobResult<>("wallet-1", null);
            }
        };
        // No purchase job, order progress or card store: reaching the payment would throw.
        final CompletePurchaseWithSavedCardJob job = new CompletePurchaseWithSavedCardJob(null, null, null, null, null,
                new PrepareForPaymentJob(new PurchaseModes(), new ApiEntitlements(Collections.emptyList()), orders, wallet,
                        signedOut, new VerifyPaymentCardJob(new LuhnAlgorithm())));

        // Order f1, card card-1, security code 123 and an empty email. For a signed-out rider the
        // empty string counts as having no email.
        final JobResult<Void> result = job.completeSavedCardPurchase("f1", "card-1", "123", "", null);

        assertNull(result.getSuccess());
        // The email-required code confirms the refusal came from preparation, not from the null
        // payment dependencies.
        assertEquals(Integer.valueOf(PurchaseError.CODE_EMAIL_ADDRESS_REQUIRED), result.getFailure().getCode());
    }
}
