/*
 * Updates the autoload payment card through a zero-value card authorisation without 3DS. The
 * zero-value job builds an AuthRequest with null 3DS options, the top-up job authorises it, and
 * the AuthResponse becomes a TopUpResponse holding the outcome, the purchase id and the first
 * transaction's merchant reference. Failures return early through notifyError. The public entry is
 * timed under "authV1", and the Void variant reduces the result to success or failure.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.purchase.AuthRequest;
import com.belsavik.justride.sdk.internal.models.purchase.AuthResponse;
import com.belsavik.justride.sdk.internal.models.purchase.AuthTransaction;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.justride.sdk.jobs.purchase.PurchaseErrorUtils;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PurchaseUtils;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.storedvalue.TopUpResponse;

import java.util.List;

public class UpdateAutoloadPaymentCardUseCase {

    private final PrepareForZeroValueTransactionJob prepareForZeroValueTransactionJob;

    private final PerformTopUpJob performTopUpJob;

    private final PaymentTimePublisher paymentTimePublisher;

    public UpdateAutoloadPaymentCardUseCase(
            final PrepareForZeroValueTransactionJob prepareForZeroValueTransactionJob,
            final PerformTopUpJob performTopUpJob,
            final PaymentTimePublisher paymentTimePublisher) {
        this.prepareForZeroValueTransactionJob = prepareForZeroValueTransactionJob;
        this.performTopUpJob = performTopUpJob;
        this.paymentTimePublisher = paymentTimePublisher;
    }

    /**
     * Uses only the first transaction. With two transactions the result is the first one's
     * reference, and with an empty list it is null. The list itself must be non-null, because
     * isEmpty is called on it.
     */
    private String getMerchantReference(final AuthResponse authResponse) {
        final List<AuthTransaction> transactions = authResponse.getTransactions();
        if (transactions.isEmpty()) {
            return null;
        }
        return transactions.get(0).getMerchantReference();
    }

    /**
     * Keeps errors from the "purchase", "stored_value" and "stored_value.autoloads" domains. Any
     * other error becomes the cause of a PurchaseError with code 900, "Unexpected error.".
     */
    private JobResult<TopUpResponse> notifyError(final com.belsavik.justride.sdk.error.Error error) {
        if (error.getDomain().equals("purchase")
            || error.getDomain().equals("stored_value")
            || error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        } else {
            final PurchaseError purchaseError =
                    new PurchaseError(900, "Unexpected error.", error);
            return new JobResult<>(null, purchaseError);
        }
    }

    /**
     * Takes the card before the account, the reverse of the public method's order.
     */
    private JobResult<TopUpResponse> updateAutoloadPaymentCardInternal(
            final String cardId,
            final String accountId,
            final PaymentData paymentData) {

        // Passing null 3DS options is what separates this flow from the 3DS use case, which passes
        // an Auth3DSOptions here.
        final JobResult<AuthRequest> prepareForPurchaseJobResult =
                prepareForZeroValueTransactionJob.prepareForZeroValueTransaction(
                        accountId,
                        cardId,
                        paymentData,
                        null);

        if (prepareForPurchaseJobResult.hasFailed()) {
            return notifyError(prepareForPurchaseJobResult.getFailure());
        }
        final AuthRequest authRequest = prepareForPurchaseJobResult.getSuccess();

        final JobResult<AuthResponse> jobResult =
                performTopUpJob.authorisePaymentCard(authRequest);

        if (jobResult.hasFailed()) {
            return notifyError(jobResult.getFailure());
        }

        // A successful call may still report an error in its body. A non-empty message is
        // converted into a PurchaseError and handled like any other failure.
        final AuthResponse authResponse = jobResult.getSuccess();
        final String errorMessage = authResponse.getError();
        if (!StringUtils.isEmpty(errorMessage)) {
            return notifyError(PurchaseErrorUtils.createPurchaseError(errorMessage));
        }

        // The fourth TopUpResponse argument is left null in this flow.
        final TopUpResponse topUpResponse =
                new TopUpResponse(authResponse.getOutcome(),
                        authResponse.getPurchaseId(),
                        getMerchantReference(authResponse),
                        null);

        return new JobResult<>(topUpResponse, null);
    }

    /**
     * Starts the payment timer before the flow and always stops and publishes it with the result,
     * the payment mode, the account id and the tag "authV1". Failures come back as a JobResult, so
     * publishing happens for them as well.
     */
    @Deprecated
    public JobResult<TopUpResponse> updateAutoloadPaymentCard(final String accountId,
                                                              final String cardId,
                                                              final PaymentData paymentData) {
        paymentTimePublisher.startPaymentTime();
        JobResult<TopUpResponse> result = updateAutoloadPaymentCardInternal(
                cardId,
                accountId,
                paymentData);
        paymentTimePublisher.stopAndPublishPaymentTime(
                result,
                PurchaseUtils.getPaymentMode(paymentData),
                accountId,
                "authV1");
        return result;
    }

    /**
     * Runs the timed update and discards the success value. A failure is forwarded as-is, while a
     * success is a JobResult with both slots null, so callers must rely on the failure slot and
     * not on a value.
     */
    public JobResult<Void> updateAutoloadPaymentCardVoid(final String accountId,
                                                         final String cardId,
                                                         final PaymentData paymentData) {
        final JobResult<TopUpResponse> jobResult =
                updateAutoloadPaymentCard(accountId, cardId, paymentData);
        if (jobResult.hasFailed()) {
            return new JobResult<>(null, jobResult.getFailure());
        }

        return new JobResult<>(null, null);
    }
}
