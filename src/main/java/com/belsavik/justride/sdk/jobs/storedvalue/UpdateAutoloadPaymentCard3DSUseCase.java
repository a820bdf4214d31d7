/*
 * Updates the autoload payment card through a zero-value card authorisation that carries 3DS
 * options. The zero-value job builds an AuthRequest with the notification channels, the top-up job
 * sends it for 3DS authorisation, and the response is reshaped into a TopUp3DSResponse with the
 * merchant reference and the 3DS1 and browser challenges. A failure at any step returns at once
 * through notifyError, which normalises the error's domain. The public entry wraps the whole flow
 * in the payment timer, and the challenge variant narrows the result to the two challenge
 * payloads.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.purchase.Auth3DSOptions;
import com.belsavik.justride.sdk.internal.models.purchase.AuthRequest;
import com.belsavik.justride.sdk.internal.models.storedvalue.TopUpStoredValueResponseV2;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.justride.sdk.jobs.purchase.PurchaseErrorUtils;
import com.belsavik.justride.sdk.jobs.purchase.payment.PaymentTransactionsTransformer;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PurchaseUtils;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.storedvalue.Challenge3DSResponse;
import com.belsavik.justride.sdk.models.storedvalue.TopUp3DSResponse;

import java.util.List;

public class UpdateAutoloadPaymentCard3DSUseCase {

    private final PrepareForZeroValueTransactionJob prepareForZeroValueTransactionJob;

    private final PerformTopUpJob performTopUpJob;

    private final PaymentTransactionsTransformer paymentTransactionsTransformer;

    private final PaymentTimePublisher paymentTimePublisher;

    public UpdateAutoloadPaymentCard3DSUseCase(
            final PrepareForZeroValueTransactionJob prepareForZeroValueTransactionJob,
            final PerformTopUpJob performTopUpJob,
            final PaymentTransactionsTransformer paymentTransactionsTransformer,
            final PaymentTimePublisher paymentTimePublisher) {
        this.prepareForZeroValueTransactionJob = prepareForZeroValueTransactionJob;
        this.performTopUpJob = performTopUpJob;
        this.paymentTransactionsTransformer = paymentTransactionsTransformer;
        this.paymentTimePublisher = paymentTimePublisher;
    }

    /**
     * Errors whose domain is "purchase", "stored_value" or "stored_value.autoloads" pass through
     * unchanged. An error from any other domain becomes the cause of a new PurchaseError with code
     * 900 and the message "Unexpected error.", so callers get either a known-domain error or that
     * generic wrapper.
     */
    private JobResult<TopUp3DSResponse> notifyError(final com.belsavik.justride.sdk.error.Error error) {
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
     * Takes the card before the account, the reverse of the public method, which swaps them back
     * when calling in. prepareForZeroValueTransaction itself takes the account first.
     */
    private JobResult<TopUp3DSResponse> updateAutoloadPaymentCardInternal(final String cardId,
                                                                           final String accountId,
                                                                           final PaymentData paymentData,
                                                                           final List<String> notificationChannels) {

        // The Auth3DSOptions built from the notification channels is what makes this a 3DS
        // request; the non-3DS use case passes null in this position.
        final JobResult<AuthRequest> prepareForPurchaseJobResult =
                prepareForZeroValueTransactionJob.prepareForZeroValueTransaction(
                        accountId, cardId,
                        paymentData,
                        new Auth3DSOptions(notificationChannels));

        // Each step needs the previous step's success value, so the flow stops at the first
        // failure instead of continuing with a null request.
        if (prepareForPurchaseJobResult.hasFailed()) {
            return notifyError(prepareForPurchaseJobResult.getFailure());
        }
        final AuthRequest authRequest = prepareForPurchaseJobResult.getSuccess();

        final JobResult<TopUpStoredValueResponseV2> jobResult =
                performTopUpJob.authorise3dsPaymentCard(authRequest);

        if (jobResult.hasFailed()) {
            return notifyError(jobResult.getFailure());
        }

        // A call can succeed as a JobResult yet still carry an error message in its body. A
        // message that StringUtils reports as non-empty is turned into a PurchaseError and goes
        // through the same domain check as the other failures.
        final TopUpStoredValueResponseV2 topUpStoredValueResponseV2 = jobResult.getSuccess();
        final String errorMessage = topUpStoredValueResponseV2.getError();
        if (!StringUtils.isEmpty(errorMessage)) {
            return notifyError(PurchaseErrorUtils.createPurchaseError(errorMessage));
        }

        // The merchant reference and both challenge forms are each derived separately from the
        // same transaction list of the response.
        final TopUp3DSResponse topUp3DSResponse = new TopUp3DSResponse(
                topUpStoredValueResponseV2.getOutcome(),
                topUpStoredValueResponseV2.getPurchaseId(),
                PurchaseUtils.getMerchantReference(topUpStoredValueResponseV2.getTransactions()),
                paymentTransactionsTransformer.transformToThreeDS1Challenge(topUpStoredValueResponseV2.getTransactions()),
                paymentTransactionsTransformer.transformToThreeDSBrowserChallenge(topUpStoredValueResponseV2.getTransactions())
        );
        return new JobResult<>(
                topUp3DSResponse,
                null
        );
    }

    /**
     * Times the whole flow. The timer starts before preparation and, whatever the outcome, is
     * stopped and published with the result, the payment mode taken from paymentData, the account
     * id and the tag "auth3DSV1".
     */
    @Deprecated
    public JobResult<TopUp3DSResponse> updateAutoloadPaymentCard(String accountId,
                                                                  String cardId,
                                                                  PaymentData paymentData,
                                                                  List<String> notificationChannels) {
        paymentTimePublisher.startPaymentTime();
        // The internal flow reports failures as a JobResult rather than by throwing, so the
        // stop-and-publish call below is reached for those outcomes too.
        JobResult<TopUp3DSResponse> result = updateAutoloadPaymentCardInternal(
                cardId,
                accountId,
                paymentData,
                notificationChannels);
        paymentTimePublisher.stopAndPublishPaymentTime(
                result,
                PurchaseUtils.getPaymentMode(paymentData),
                accountId,
                "auth3DSV1");
        return result;
    }

    /**
     * Delegates to the timed method, so this path is measured as well. On success it keeps only
     * the 3DS1 and browser challenges and drops the outcome, the purchase id and the merchant
     * reference.
     */
    public JobResult<Challenge3DSResponse> updateAutoloadPaymentCardChallenge(final String accountId,
                                                                              final String cardId,
                                                                              final PaymentData paymentData,
                                                                              final List<String> notificationChannels) {
        final JobResult<TopUp3DSResponse> jobResult = updateAutoloadPaymentCard(accountId,
                cardId,
                paymentData,
                notificationChannels);
        if (jobResult.hasFailed()) {
            // The failure is re-wrapped unchanged because the JobResult type parameter differs
            // from the inner result's.
            return new JobResult<>(null, jobResult.getFailure());
        }

        return new JobResult<>(
                new Challenge3DSResponse(
                        jobResult.getSuccess().getThreeDS1Challenge(),
                        jobResult.getSuccess().getThreeDSBrowserChallenge()
                ),
                null
        );
    }
}
