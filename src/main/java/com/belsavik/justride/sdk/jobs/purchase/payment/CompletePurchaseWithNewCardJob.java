/*
 * Completes a payment without 3-D Secure using a card entered for this order, through a version 1
 * purchase request. It follows the same steps as the 3DS job: prepare the order, build the card
 * and request, mark the order as paying, then call MakePurchaseJob.purchaseV1. Its result carries
 * no value, so success is a JobResult with neither value nor failure. The order is marked
 * succeeded whenever purchaseV1 reports no failure, without the response body being inspected.
 */
package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.jobs.purchase.finalise.PurchaseUtils;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PaymentVariables;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.Address;
import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;

public class CompletePurchaseWithNewCardJob {

    private final MakePurchaseJob makePurchaseJob;
    private final OrderProgressStore orderProgressStore;
    private final PlatformUUIDGenerator platformUUIDGenerator;
    private final PrepareForPaymentJob prepareForPaymentJob;

    public CompletePurchaseWithNewCardJob(final MakePurchaseJob makePurchaseJob,
                                          final OrderProgressStore orderProgressStore,
                                          final PlatformUUIDGenerator platformUUIDGenerator,
                                          final PrepareForPaymentJob prepareForPaymentJob) {
        this.makePurchaseJob = makePurchaseJob;
        this.orderProgressStore = orderProgressStore;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.prepareForPaymentJob = prepareForPaymentJob;
    }

    /**
     * Used for failures from payment preparation. "Purchase"-domain errors pass through unchanged.
     * Others are wrapped as an unexpected-error PurchaseError with the original as its cause.
     */
    private JobResult<Void> notifyError(final Error error) {
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        }
        return new JobResult<>(null, new PurchaseError(
            Error.CODE_UNEXPECTED_ERROR,
            "Unexpected error",
            error
        ));
    }

    /**
     * Wraps non-purchase failures of the purchase call with the underlying-network code.
     * Purchase-domain failures are returned as they are.
     */
    private JobResult<Void> notifyHttpError(final Error error) {
        if (!error.getDomain().equals("purchase")) {
            return new JobResult<>(null, new PurchaseError(
                Error.CODE_UNDERLYING_NETWORK_ERROR,
                "Underlying network error.",
                error
            ));
        }
        return new JobResult<>(null, error);
    }

    public JobResult<Void> completePurchaseWithNewCard(final String orderId,
                                                       final NewCardPaymentData newCardPaymentData,
                                                       final PurchaseOptions purchaseOptions) {
        final JobResult<PaymentVariables> paymentVariablesJobResult = prepareForPaymentJob.prepareForNewCardPayment(orderId, newCardPaymentData, newCardPaymentData.getEmailAddress(),
                purchaseOptions);

        if (paymentVariablesJobResult.hasFailed()) {
            return notifyError(paymentVariablesJobResult.getFailure());
        }

        final FinalisedOrderInternal finalisedOrderInternal = paymentVariablesJobResult.getSuccess()
                .getFinalisedOrderInternal();
        final LoginStatus loginStatus = paymentVariablesJobResult.getSuccess().getLoginStatus();
        final String appId = paymentVariablesJobResult.getSuccess().getAppId();

        // The card includes only the postal code as its address, plus the flag saying whether to
        // save the card.
        final NewCard newCard = new NewCard(
                newCardPaymentData.getCardholderName(),
                newCardPaymentData.getFullPAN(),
                newCardPaymentData.getCardExpiryDate(),
                newCardPaymentData.getSecurityCode(),
                new Address(newCardPaymentData.getPostalCode()),
                newCardPaymentData.getShouldSave()
        );

        // Both station ids are set only when both stations are present. Otherwise both are sent as
        // null.
        Integer originStationID = null;
        Integer destinationStationID = null;

        if (finalisedOrderInternal.getOriginStation() != null && finalisedOrderInternal.getDestinationStation() != null) {
            originStationID = finalisedOrderInternal.getOriginStation().getStationId();
            destinationStationID = finalisedOrderInternal.getDestinationStation().getStationId();
        }

        String emailAddress = null;
        // Include the email address only for anonymous users.
        if (!loginStatus.isLoggedIn()) {
            emailAddress = newCardPaymentData.getEmailAddress();
        }

        // The payment due is used twice: as the request amount and as the amount charged to the
        // new card. A new UUID serves as the request reference, and the account id comes from a
        // null-safe helper.
        final PurchaseRequestV1 purchaseRequestV1 = new PurchaseRequestV1Builder()
                .setRequestReference(platformUUIDGenerator.generateUUID())
                .setUserIdentity(appId, PurchaseUtils.getAccountIdNullSafe(loginStatus))
                .setAmount(finalisedOrderInternal.getPaymentDue())
                .setProducts(
                        originStationID,
                        destinationStationID,
                        finalisedOrderInternal.getLineItems(),
                        emailAddress,
                        PurchaseUtils.getEffectivePurchaseDateUTC(purchaseOptions)
                ).addNewCard(finalisedOrderInternal.getPaymentDue(), newCard)
                .build();

        // The order must be marked in progress before the network call. On refusal, the store's
        // result is already a JobResult<Void>, so it is returned directly and nothing is sent.
        final JobResult<Void> paymentInProgress = orderProgressStore.initiatePayment(orderId);

        if (paymentInProgress.hasFailed()) {
            return paymentInProgress;
        }

        // Only the first line item decides the sub-brand, so the order must have at least one line
        // item.
        final String subBrandId = finalisedOrderInternal.getLineItems().get(0).getProduct().getSubBrandId();

        final JobResult<PurchaseResponseV1> purchaseResponseJobResult
                = makePurchaseJob.purchaseV1(subBrandId, purchaseRequestV1);

        // The order is marked failed before returning, so it is not left in progress.
        if (purchaseResponseJobResult.hasFailed()) {
            orderProgressStore.failPayment(orderId);
            return notifyHttpError(purchaseResponseJobResult.getFailure());
        }

        // Reached whenever purchaseV1 reports no failure. The response is not read here, unlike
        // the 3DS path, which checks the response's error text.
        orderProgressStore.succeedPayment(orderId);

        // A result with neither value nor failure is how callers detect success; hasFailed is
        // false for it.
        return new JobResult<>(null, null);
    }
}
