/*
 * Pays for a finalised order with card details the user has just entered, in one synchronous call
 * that returns an empty JobResult on success or an error otherwise. PrepareForPaymentJob supplies
 * the finalised order, login status and app id. A V1 purchase request carrying the new card is
 * built from them. The MakePurchaseJob call is bracketed by OrderProgressStore: initiatePayment
 * comes first, then failPayment or succeedPayment. This refuses a second attempt on the same order
 * while one is running or after one has succeeded.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.Address;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;

/**
 * Class responsible for creating and managing the pipeline of jobs to complete a purchase using a new card.
 */
public class CompletePurchaseWithNewCardJob {

    private final MakePurchaseJob makePurchaseJob;
    private final OrderProgressStore orderProgressStore;
    private final PlatformUUIDGenerator platformUUIDGenerator;
    private final PrepareForPaymentJob prepareForPaymentJob;

    public CompletePurchaseWithNewCardJob(
            MakePurchaseJob makePurchaseJob,
            OrderProgressStore orderProgressStore,
            PlatformUUIDGenerator platformUUIDGenerator,
            PrepareForPaymentJob prepareForPaymentJob
    ) {
        this.makePurchaseJob = makePurchaseJob;
        this.orderProgressStore = orderProgressStore;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.prepareForPaymentJob = prepareForPaymentJob;
    }

    /**
     * Only failures of PrepareForPaymentJob come through here, so errors from other domains reach
     * the caller as purchase errors that keep the original as their cause.
     */
    private JobResult<Void> notifyError(Error e) {
        // If we're already in purchase domain, no need to wrap again
        if (e.getDomain().equals("purchase")) {
            return new JobResult<>(null, e);
        }

        // If not, wrap anything that got here so far
        PurchaseError purchaseError = new PurchaseError(
                Error.CODE_UNEXPECTED_ERROR,
                "Unexpected error",
                e
        );
        return new JobResult<>(null, purchaseError);
    }

    /**
     * A new HttpErrorMapper for the purchase domain is built on every call; nothing is kept
     * between purchases.
     */
    private JobResult<Void> notifyHttpError(Error e) {
        HttpErrorMapper errorMapper = new HttpErrorMapper.Builder("purchase").build();
        return new JobResult<>(null, errorMapper.mapError(e));
    }

    public JobResult<Void> completePurchaseWithNewCard(
            String orderIdentifier,
            NewCardPaymentData newCardPaymentData,
            PurchaseOptions purchaseOptions
    ) {
        JobResult<PaymentVariables> paymentVariablesResult =
                prepareForPaymentJob.prepareForNewCardPayment(
                        orderIdentifier,
                        newCardPaymentData,
                        newCardPaymentData.getEmailAddress(),
                        purchaseOptions
                );
        // A failed preparation returns before OrderProgressStore is touched, so the same order can
        // simply be tried again.
        if (paymentVariablesResult.hasFailed()) {
            return notifyError(paymentVariablesResult.getFailure());
        }

        FinalisedOrderInternal finalisedOrder = paymentVariablesResult.getSuccess().getFinalisedOrderInternal();
        LoginStatus loginStatus = paymentVariablesResult.getSuccess().getLoginStatus();
        String appId = paymentVariablesResult.getSuccess().getAppId();

        // The card's address holds only the postal code, and the shouldSave flag is passed on from
        // the entered data.
        NewCard newCard = new NewCard(
                newCardPaymentData.getCardholderName(),
                newCardPaymentData.getFullPAN(),
                newCardPaymentData.getCardExpiryDate(),
                newCardPaymentData.getSecurityCode(),
                new Address(newCardPaymentData.getPostalCode()),
                newCardPaymentData.getShouldSave()
        );

        // Station ids are sent only when the order has both an origin and a destination; if either
        // is missing, both stay null.
        Integer originStationId = null;
        Integer destinationStationId = null;
        if (finalisedOrder.getOriginStation() != null && finalisedOrder.getDestinationStation() != null) {
            originStationId = finalisedOrder.getOriginStation().getStationId();
            destinationStationId = finalisedOrder.getDestinationStation().getStationId();
        }


        // The email goes into the request only when the user is not logged in; otherwise it stays
        // null and only the account id reaches the user identity.
        String emailInPurchaseRequest = null;
        if (!loginStatus.isLoggedIn()) {
            emailInPurchaseRequest = newCardPaymentData.getEmailAddress();
        }

        // Each call generates a fresh UUID as request reference, so retries of one order differ.
        // The payment due is both the request amount and the amount charged to the new card.
        PurchaseRequestV1 purchaseRequest = new PurchaseRequestV1Builder()
                .setRequestReference(platformUUIDGenerator.generateUUID())
                .setUserIdentity(
                        appId,
                        PurchaseUtils.getAccountIdNullSafe(loginStatus)
                )
                .setAmount(finalisedOrder.getPaymentDue())
                .setProducts(
                        originStationId,
                        destinationStationId,
                        finalisedOrder.getLineItems(),
                        emailInPurchaseRequest,
                        PurchaseUtils.getEffectivePurchaseDateUTC(purchaseOptions)
                )
                .addNewCard(finalisedOrder.getPaymentDue(), newCard)
                .build();

        // The order is marked IN_PROGRESS only after the request is built. An order that is
        // already in progress or already succeeded gets the store's PurchaseError here, and the
        // server is not contacted.
        JobResult<Void> initiatePaymentResult = orderProgressStore.initiatePayment(orderIdentifier);
        if (initiatePaymentResult.hasFailed()) {
            return initiatePaymentResult;
        }

        // The sub-brand is taken from the first line item of the order
        JobResult<PurchaseResponseV1> purchaseResult = makePurchaseJob.purchaseV1(
                finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId(),
                purchaseRequest);
        // On failure the order moves from IN_PROGRESS to FAILED, which lets a later
        // initiatePayment retry it.
        if (purchaseResult.hasFailed()) {
            orderProgressStore.failPayment(orderIdentifier);
            return notifyHttpError(purchaseResult.getFailure());
        }
        // After this every later initiatePayment for the order identifier is refused with
        // CODE_PURCHASE_ALREADY_SUCCEEDED.
        orderProgressStore.succeedPayment(orderIdentifier);

        return new JobResult<>(null, null);
    }
}
