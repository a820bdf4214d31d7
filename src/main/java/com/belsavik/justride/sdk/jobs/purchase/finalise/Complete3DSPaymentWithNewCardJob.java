/*
 * Pays for a finalised order with a new card in a way that can return a 3DS challenge. It prepares
 * payment variables, builds a V2 purchase request, marks the order as paying in
 * OrderProgressStore, sends the purchase and wraps the outcome in a PaymentResponse. The progress
 * store moves to initiated before the network call and to failed or succeeded after it, so these
 * calls must keep that order. Failures come back inside JobResult rather than as exceptions:
 * preparation and network errors are mapped into the purchase domain, while a failure to initiate
 * payment is returned unchanged.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV2;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.Address;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentResponse;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;

public class Complete3DSPaymentWithNewCardJob {

    private final OrderProgressStore orderProgressStore;
    private final PlatformUUIDGenerator platformUUIDGenerator;
    private final MakePurchaseJob makePurchaseJob;
    private final PurchaseResponseV2Transformer purchaseResponseV2Transformer;
    private final PrepareForPaymentJob prepareForPaymentJob;

    public Complete3DSPaymentWithNewCardJob(
        OrderProgressStore orderProgressStore,
        PlatformUUIDGenerator platformUUIDGenerator,
        MakePurchaseJob makePurchaseJob,
        PurchaseResponseV2Transformer purchaseResponseV2Transformer,
        PrepareForPaymentJob prepareForPaymentJob
    ) {
        this.orderProgressStore = orderProgressStore;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.makePurchaseJob = makePurchaseJob;
        this.purchaseResponseV2Transformer = purchaseResponseV2Transformer;
        this.prepareForPaymentJob = prepareForPaymentJob;
    }

    /**
     * Wraps a code and message in a PurchaseError that has no underlying cause.
     */
    private JobResult<PaymentResponse> notifyError(
        Integer errorCode,
        String errorMessage) {
        final PurchaseError error = new PurchaseError(errorCode, errorMessage);
        return new JobResult<>(null, error);
    }

    /**
     * Builds a mapper for the "purchase" domain on every call and passes the HTTP-layer error
     * through it.
     */
    private JobResult<PaymentResponse> notifyHttpError(com.belsavik.justride.sdk.error.Error error) {
        final HttpErrorMapper mapper = new HttpErrorMapper.Builder("purchase").build();

        return new JobResult<>(null, mapper.mapError(error));
    }

    public JobResult<PaymentResponse> complete3DSPaymentWithNewCard(
        final String orderId,
        final NewCardPaymentData newCardPaymentData,
        final PurchaseOptions purchaseOptions) {

        // Preparation yields the finalised order, login status and app id; a failure goes through
        // notifyError(Error), which keeps purchase-domain errors as they are and wraps any others
        // as unexpected.
        final JobResult<PaymentVariables> preparePaymentResult = prepareForPaymentJob.prepareForNewCardPayment(
            orderId, newCardPaymentData, newCardPaymentData.getEmailAddress(), purchaseOptions);

        if (preparePaymentResult.hasFailed()) {
            return notifyError(preparePaymentResult.getFailure());
        }

        final FinalisedOrderInternal finalisedOrder = preparePaymentResult.getSuccess().getFinalisedOrderInternal();
        final LoginStatus loginStatus = preparePaymentResult.getSuccess().getLoginStatus();
        final String appId = preparePaymentResult.getSuccess().getAppId();

        // Station ids are sent only when both origin and destination are present; if either is
        // missing, both stay null.
        Integer originStationId = null;
        Integer destinationStationId = null;
        if (finalisedOrder.getOriginStation() != null && finalisedOrder.getDestinationStation() != null) {
            originStationId = finalisedOrder.getOriginStation().getStationId();
            destinationStationId = finalisedOrder.getDestinationStation().getStationId();
        }

        // The card data's email is sent as the guest email only when no one is logged in; a
        // logged-in purchase sends null.
        final String guestEmail = loginStatus.isLoggedIn() ? null : newCardPaymentData.getEmailAddress();

        final NewCard newCard = new NewCard(
            newCardPaymentData.getCardholderName(),
            newCardPaymentData.getFullPAN(),
            newCardPaymentData.getCardExpiryDate(),
            newCardPaymentData.getSecurityCode(),
            new Address(newCardPaymentData.getPostalCode()),
            newCardPaymentData.getShouldSave()
        );

        // A new UUID is generated each time this method runs, so every attempt builds a request
        // with a new id.
        final PurchaseRequestV2 purchaseRequest = new PurchaseRequestV2Builder()
            .setAuthRequestForNewCard(
                finalisedOrder.getPaymentDue(),
                "",
                newCard,
                platformUUIDGenerator.generateUUID(),
                appId,
                PurchaseUtils.getAccountIdNullSafe(loginStatus),
                PurchaseUtils.getSupported3DSVersions(purchaseOptions)
            )
            .setProducts(
                originStationId,
                destinationStationId,
                finalisedOrder.getLineItems(),
                guestEmail,
                PurchaseUtils.getEffectivePurchaseDateUTC(purchaseOptions)
            )
            .build();

        // The order is marked as paying before anything is sent; if that fails, no purchase is
        // made and the store's error is returned as is.
        final JobResult initiatePaymentResult = orderProgressStore.initiatePayment(orderId);

        if (initiatePaymentResult.hasFailed()) {
            return new JobResult<>(
                null,
                initiatePaymentResult.getFailure()
            );
        }

        // Precondition: the order has at least one line item, since the sub-brand is read from the
        // first one through get(0) and a cast to LineItem.
        final JobResult<PurchaseResponseV2> makePurchaseResult = makePurchaseJob.purchaseV2(((LineItem) finalisedOrder.getLineItems().get(0)).getProduct().getSubBrandId(), purchaseRequest);

        // The order is marked failed before the error is mapped, so the store does not stay in the
        // initiated state after a network failure.
        if (makePurchaseResult.hasFailed()) {
            orderProgressStore.failPayment(orderId);
            return notifyHttpError(makePurchaseResult.getFailure());
        }

        final PurchaseResponseV2 purchaseResponseV2 = makePurchaseResult.getSuccess();

        // The outcome and purchase id pass through unchanged, and any 3DS challenge in the
        // response is converted by the transformer.
        PaymentResponse paymentResponse = new PaymentResponse(
            purchaseResponseV2.getOutcome(),
            purchaseResponseV2.getPurchaseId(),
            PurchaseUtils.getMerchantReference(purchaseResponseV2),
            purchaseResponseV2Transformer.transformToThreeDS1Challenge(purchaseResponseV2)
        );

        // Success is recorded whenever the request itself succeeded, whatever the outcome value,
        // so a response that carries a 3DS challenge also marks the order as succeeded here.
        orderProgressStore.succeedPayment(orderId);

        return new JobResult<>(paymentResponse, null);
    }

    /**
     * Errors already in the "purchase" domain pass through; any other domain is wrapped in an
     * unexpected-error PurchaseError that carries the original error.
     */
    private JobResult<PaymentResponse> notifyError(com.belsavik.justride.sdk.error.Error error) {
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        }

        final com.belsavik.justride.sdk.error.purchase.PurchaseError purchaseError = new com.belsavik.justride.sdk.error.purchase.PurchaseError(
            com.belsavik.justride.sdk.error.Error.CODE_UNEXPECTED_ERROR,
            "Unexpected error",
            error
        );

        return new JobResult<>(null, purchaseError);
    }
}
