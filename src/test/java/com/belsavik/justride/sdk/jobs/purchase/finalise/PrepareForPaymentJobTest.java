/*
 * Checks the order of the payment preparation job's checks and how it handles errors. A helper
 * builds each job with a signed-out login, a wallet use case that counts its calls and returns a
 * swappable result, and no card verifier. The order lookup runs before the wallet is asked, a
 * signed-out rider must give an email, and a wallet failure from another error domain is wrapped
 * as an unexpected purchase error that keeps the original as its cause.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.InternalError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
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

public class PrepareForPaymentJobTest {

    /**
     * Every wallet use case the helper builds reads this field, so replacing it partway through
     * the test changes what the next job's wallet returns.
     */
    private JobResult<String> walletResult = new JobResult<>("wallet-1", null);
    /**
     * Counts wallet calls across all jobs built in one test. JUnit creates a new instance of the
     * test class for each test method, so the count starts at zero.
     */
    private int walletCalls;

    /**
     * Builds a new job each time, but all of them share the wallet result and the call counter
     * stored on the test instance.
     */
    private PrepareForPaymentJob job(FinalisedOrders orders) {
        GetWalletIdUseCase wallet = new GetWalletIdUseCase(null, null, null) {
            @Override
            public synchronized JobResult<String> execute() {
                walletCalls++;
                return walletResult;
            }
        };
        GetLoginStatusUseCase signedOut = new GetLoginStatusUseCase(null, null) {
            @Override
            public JobResult<LoginStatus> execute() {
                return new JobResult<>(new LoginStatus(), null);
            }
        };
        // The card verifier is passed as null, and the successful preparation below still goes
        // through without it.
        return new PrepareForPaymentJob(new PurchaseModes(), new ApiEntitlements(Collections.emptyList()), orders,
                wallet, signedOut, null);
    }

    @Test
    public void checksRunInOrderAndOtherDomainsFailuresBecomeUnexpectedPurchaseErrors() {
        FinalisedOrders orders = new FinalisedOrders();
        FinalisedOrderInternal order = new FinalisedOrderInternal("f1", Collections.emptyList(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, Collections.emptySet(), null);
        orders.addFinalisedOrder(order);

        // An unknown order fails before the wallet is asked.
        JobResult<PaymentVariables> unknown = job(orders).prepareInternal("nope", "a@b.c", null);
        assertEquals(Integer.valueOf(PurchaseError.CODE_NO_FINALISED_ORDER_FOUND), unknown.getFailure().getCode());
        // Zero wallet calls proves the order lookup fails before the wallet is asked for its id.
        assertEquals(0, walletCalls);

        // Signed out with no email address.
        JobResult<PaymentVariables> noEmail = job(orders).prepareInternal("f1", "", null);
        assertEquals(Integer.valueOf(PurchaseError.CODE_EMAIL_ADDRESS_REQUIRED), noEmail.getFailure().getCode());
        assertNull(noEmail.getSuccess());

        // With a known order and an email address, a signed-out rider passes every check.
        JobResult<PaymentVariables> ready = job(orders).prepareInternal("f1", "a@b.c", null);
        assertFalse(ready.hasFailed());

        // A wallet failure of another domain is wrapped, keeping it as the cause.
        Error storage = new InternalError(GetWalletIdUseCase.class, "no storage", null);
        // Replacing the shared result makes the next job's wallet fail with an internal error
        // whose domain is not purchase.
        walletResult = new JobResult<>(null, storage);
        Error wrapped = job(orders).prepareInternal("f1", "a@b.c", null).getFailure();
        assertEquals("purchase", wrapped.getDomain());
        // The outer error is recast into the purchase domain with the generic unexpected-error
        // code.
        assertEquals(Integer.valueOf(Error.CODE_UNEXPECTED_ERROR), wrapped.getCode());
        // assertSame shows that the original error object itself, not an equal one, is kept as the
        // underlying cause.
        assertSame(storage, wrapped.getUnderlyingError());
    }
}
