/*
 * Pays for a finalised order with a card the user has saved, through three public methods that
 * share one sequence. PrepareForPaymentJob supplies the order, login status and app id, and a
 * request is built from them. OrderProgressStore is then moved to IN_PROGRESS, MakePurchaseJob
 * sends the request, and the store is set to FAILED or SUCCEEDED. completeSavedCardPurchase uses
 * the V1 endpoint and returns no value. The two 3DS methods use the V2 endpoint and return a
 * PaymentResponse; the secure variant reads the security code from encrypted memory storage
 * instead of taking it as an argument.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV2;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.models.purchase.PaymentResponse;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.purchase.SavedCard;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

public class CompletePurchaseWithSavedCardJob {
    private final MakePurchaseJob makePurchaseJob;
    private final OrderProgressStore orderProgressStore;
    private final PlatformUUIDGenerator platformUUIDGenerator;
    /**
     * Holds security codes keyed by order id; only complete3DSPaymentWithSecureSavedCard reads
     * from it.
     */
    private final PlatformEncryptedMemoryStorage encryptedMemoryStorage;
    /**
     * Turns a V2 response into the 3DS1 challenge placed in the returned PaymentResponse.
     */
    private final PurchaseResponseV2Transformer purchaseResponseV2Transformer;
    private final PrepareForPaymentJob prepareForPaymentJob;

    public CompletePurchaseWithSavedCardJob(
        MakePurchaseJob makePurchaseJob,
        OrderProgressStore orderProgressStore,
        PlatformUUIDGenerator platformUUIDGenerator,
        PlatformEncryptedMemoryStorage encryptedMemoryStorage,
        PurchaseResponseV2Transformer purchaseResponseV2Transformer,
        PrepareForPaymentJob prepareForPaymentJob
    ) {
        this.makePurchaseJob = makePurchaseJob;
        this.orderProgressStore = orderProgressStore;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.encryptedMemoryStorage = encryptedMemoryStorage;
        this.purchaseResponseV2Transformer = purchaseResponseV2Transformer;
        this.prepareForPaymentJob = prepareForPaymentJob;
    }

    /**
     * Builds the V1 request for completeSavedCardPurchase. The saved card is referenced by its id
     * together with the security code, and it is charged the full payment due, which is also the
     * request amount. Station ids are set only when both origin and destination exist. The email
     * is set only for a user who is not logged in.
     */
    private PurchaseRequestV1 buildPurchaseRequestV1(
            FinalisedOrderInternal finalisedOrder,
            LoginStatus loginStatus,
            String appId,
            PurchaseOptions purchaseOptions,
            String cardId,
            String securityCode,
            String email
    ) {

        SavedCard savedCard = new SavedCard(cardId, securityCode);

        Integer originStationId = null;
        Integer destinationStationId = null;
        if (finalisedOrder.getOriginStation() != null && finalisedOrder.getDestinationStation() != null) {
            originStationId = finalisedOrder.getOriginStation().getStationId();
            destinationStationId = finalisedOrder.getDestinationStation().getStationId();
        }

        String emailInPurchaseRequest = null;
        if (!loginStatus.isLoggedIn()) {
            emailInPurchaseRequest = email;
        }

        return new PurchaseRequestV1Builder()
                .setUserIdentity(
                        appId,
                        PurchaseUtils.getAccountIdNullSafe(loginStatus)
                )
                .setRequestReference(platformUUIDGenerator.generateUUID())
                .setAmount(finalisedOrder.getPaymentDue())
                .setProducts(
                        originStationId,
                        destinationStationId,
                        finalisedOrder.getLineItems(),
                        emailInPurchaseRequest,
                        PurchaseUtils.getEffectivePurchaseDateUTC(purchaseOptions)
                )
                .addSavedCard(finalisedOrder.getPaymentDue(), savedCard)
                .build();
    }

    /**
     * Builds the V2 request for the two 3DS methods. Unlike V1, the amount, card, request
     * reference, user identity and supported 3DS versions all go into a single auth request.
     * purchaseOptions must be non-null here, because getSupported3DSVersions is called on it
     * directly. Station ids and email follow the same rules as buildPurchaseRequestV1.
     */
    private PurchaseRequestV2 buildPurchaseRequestV2(
            FinalisedOrderInternal finalisedOrder,
            LoginStatus loginStatus,
            String appId,
            PurchaseOptions purchaseOptions,
            String cardId,
            String securityCode,
            String email
    ) {
        SavedCard savedCard = new SavedCard(cardId, securityCode);

        Integer originStationId = null;
        Integer destinationStationId = null;
        if (finalisedOrder.getOriginStation() != null && finalisedOrder.getDestinationStation() != null) {
            originStationId = finalisedOrder.getOriginStation().getStationId();
            destinationStationId = finalisedOrder.getDestinationStation().getStationId();
        }

        String emailInPurchaseRequest = null;
        if (!loginStatus.isLoggedIn()) {
            emailInPurchaseRequest = email;
        }

        // A new UUID is generated on each call, so every attempt carries its own request
        // reference.
        return new PurchaseRequestV2Builder()
                .setAuthRequestForSavedCard(
                        finalisedOrder.getPaymentDue(),
                        "",
                        savedCard,
                        platformUUIDGenerator.generateUUID(),
                        appId,
                        PurchaseUtils.getAccountIdNullSafe(loginStatus),
                        purchaseOptions.getSupported3DSVersions()
                )
                .setProducts(
                        originStationId,
                        destinationStationId,
                        finalisedOrder.getLineItems(),
                        emailInPurchaseRequest,
                        PurchaseUtils.getEffectivePurchaseDateUTC(purchaseOptions)
                )
                .build();
    }

    /**
     * Used by completeSavedCardPurchase, whose result type is JobResult<Void>.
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
     * Same wrapping as notifyError, but typed for the JobResult<PaymentResponse> returned by the
     * 3DS methods, so the two cannot share one helper.
     */
    private JobResult<PaymentResponse> notifyErrorPaymentResponse(Error e) {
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
     * Maps a failed V1 purchase call through an HttpErrorMapper built for the purchase domain.
     */
    private JobResult<Void> notifyHttpError(Error e) {
        HttpErrorMapper httpErrorMapper = new HttpErrorMapper.Builder("purchase").build();
        return new JobResult<>(null, httpErrorMapper.mapError(e));
    }

    /**
     * Typed counterpart of notifyHttpError for the V2 paths that return a PaymentResponse.
     */
    private JobResult<PaymentResponse> notifyHttpErrorPaymentResponse(Error e) {
        HttpErrorMapper httpErrorMapper = new HttpErrorMapper.Builder("purchase").build();
        return new JobResult<>(null, httpErrorMapper.mapError(e));
    }

    /**
     * Pays with a saved card whose security code the caller passes in, through the V2 endpoint. On
     * success the order is marked SUCCEEDED before the PaymentResponse is assembled from the V2
     * response.
     */
    public JobResult<PaymentResponse> complete3DSPaymentWithSavedCard(
        String orderId,
        String cardId,
        String securityCode,
        String email,
        PurchaseOptions purchaseOptions
    ) {
        JobResult<PaymentVariables> paymentVariablesResult =
                prepareForPaymentJob.prepareForSavedCardPayment(
                        orderId,
                        securityCode,
                        cardId,
                        email,
                        purchaseOptions
                );
        // A failed preparation leaves the store untouched, so the order can be tried again.
        if (paymentVariablesResult.hasFailed()) {
            return notifyErrorPaymentResponse(paymentVariablesResult.getFailure());
        }

        FinalisedOrderInternal finalisedOrder = paymentVariablesResult.getSuccess().getFinalisedOrderInternal();

        PurchaseRequestV2 purchaseRequest = buildPurchaseRequestV2(
                finalisedOrder,
                paymentVariablesResult.getSuccess().getLoginStatus(),
                paymentVariablesResult.getSuccess().getAppId(),
                purchaseOptions,
                cardId,
                securityCode,
                email
        );

        // initiatePayment yields a Void-typed result, so its error is re-wrapped into a
        // PaymentResponse-typed JobResult rather than returned as it is.
        JobResult initiatePaymentResult = orderProgressStore.initiatePayment(orderId);
        if (initiatePaymentResult.hasFailed()) {
            return new JobResult<>(null, initiatePaymentResult.getFailure());
        }

        // The sub-brand is taken from the first line item of the order
        JobResult<PurchaseResponseV2> purchaseResult = makePurchaseJob.purchaseV2(
                finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId(),
                purchaseRequest);

        // Any failure of the V2 call moves the order from IN_PROGRESS to FAILED, including a reply
        // whose error field is set.
        if (purchaseResult.hasFailed()) {
            orderProgressStore.failPayment(orderId);
            return notifyHttpErrorPaymentResponse(purchaseResult.getFailure());
        }

        // The store is marked SUCCEEDED before the response is transformed, so later attempts on
        // this order are refused whatever the transformer does.
        orderProgressStore.succeedPayment(orderId);

        PurchaseResponseV2 purchaseResponse = purchaseResult.getSuccess();
        // The outcome and purchase id come straight from the V2 response, the merchant reference
        // from PurchaseUtils and the challenge from the transformer.
        PaymentResponse paymentResponse = new PaymentResponse(
                purchaseResponse.getOutcome(),
                purchaseResponse.getPurchaseId(),
                PurchaseUtils.getMerchantReference(purchaseResponse),
                purchaseResponseV2Transformer.transformToThreeDS1Challenge(purchaseResponse)
        );

        return new JobResult<>(paymentResponse, null);
    }

    /**
     * Same flow as complete3DSPaymentWithSavedCard, but the security code is first looked up by
     * order id. If the lookup fails, CODE_FAILED_GETTING_CVV is returned before payment is
     * prepared or OrderProgressStore is touched.
     */
    public JobResult<PaymentResponse> complete3DSPaymentWithSecureSavedCard(
        String orderId,
        String cardId,
        String email,
        PurchaseOptions purchaseOptions
    ) {
        Result securityCodeResult = encryptedMemoryStorage.getSecurityCode(orderId);
        if (securityCodeResult.hasFailed()) {
            Error jobError = new PurchaseError(
                    PurchaseError.CODE_FAILED_GETTING_CVV,
                    "Failed getting the security code for the selected finalised order.",
                    securityCodeResult.getFailure()
            );
            return new JobResult<>(null, jobError);
        }
        // Result is untyped, so the stored value is cast; a value not stored as a String would
        // throw ClassCastException here.
        String securityCode = (String) securityCodeResult.getSuccess();

        // From here on the steps match complete3DSPaymentWithSavedCard, with the looked-up code
        // passed both to preparation and into the V2 request.
        JobResult<PaymentVariables> paymentVariablesResult =
                prepareForPaymentJob.prepareForSavedCardPayment(
                        orderId,
                        securityCode,
                        cardId,
                        email,
                        purchaseOptions
                );
        if (paymentVariablesResult.hasFailed()) {
            return notifyErrorPaymentResponse(paymentVariablesResult.getFailure());
        }

        FinalisedOrderInternal finalisedOrder = paymentVariablesResult.getSuccess().getFinalisedOrderInternal();

        PurchaseRequestV2 purchaseRequest = buildPurchaseRequestV2(
                finalisedOrder,
                paymentVariablesResult.getSuccess().getLoginStatus(),
                paymentVariablesResult.getSuccess().getAppId(),
                purchaseOptions,
                cardId,
                securityCode,
                email
        );

        JobResult initiatePaymentResult = orderProgressStore.initiatePayment(orderId);
        if (initiatePaymentResult.hasFailed()) {
            return new JobResult<>(null, initiatePaymentResult.getFailure());
        }

        // The sub-brand is taken from the first line item of the order
        JobResult<PurchaseResponseV2> purchaseResult = makePurchaseJob.purchaseV2(
                finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId(),
                purchaseRequest);

        if (purchaseResult.hasFailed()) {
            orderProgressStore.failPayment(orderId);
            return notifyHttpErrorPaymentResponse(purchaseResult.getFailure());
        }

        orderProgressStore.succeedPayment(orderId);

        PurchaseResponseV2 purchaseResponse = purchaseResult.getSuccess();
        PaymentResponse paymentResponse = new PaymentResponse(
                purchaseResponse.getOutcome(),
                purchaseResponse.getPurchaseId(),
                PurchaseUtils.getMerchantReference(purchaseResponse),
                purchaseResponseV2Transformer.transformToThreeDS1Challenge(purchaseResponse)
        );

        return new JobResult<>(paymentResponse, null);
    }

    /**
     * Saved-card purchase without 3DS, through the V1 endpoint. Success returns an empty
     * JobResult, and no response data reaches the caller.
     */
    public JobResult<Void> completeSavedCardPurchase(
            String orderId,
            String cardId,
            String securityCode,
            String email,
            PurchaseOptions purchaseOptions
    ) {
        JobResult<PaymentVariables> paymentVariablesResult =
                prepareForPaymentJob.prepareForSavedCardPayment(
                        orderId,
                        securityCode,
                        cardId,
                        email,
                        purchaseOptions
                );
        if (paymentVariablesResult.hasFailed()) {
            return notifyError(paymentVariablesResult.getFailure());
        }

        FinalisedOrderInternal finalisedOrder = paymentVariablesResult.getSuccess().getFinalisedOrderInternal();

        PurchaseRequestV1 purchaseRequest = buildPurchaseRequestV1(
                finalisedOrder,
                paymentVariablesResult.getSuccess().getLoginStatus(),
                paymentVariablesResult.getSuccess().getAppId(),
                purchaseOptions,
                cardId,
                securityCode,
                email
        );

        // Unlike the 3DS methods, the store's Void-typed result can be returned directly, because
        // this method also returns JobResult<Void>.
        JobResult<Void> initiatePaymentResult = orderProgressStore.initiatePayment(orderId);
        if (initiatePaymentResult.hasFailed()) {
            return initiatePaymentResult;
        }

        // The sub-brand is taken from the first line item of the order
        JobResult<PurchaseResponseV1> purchaseResult = makePurchaseJob.purchaseV1(
                finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId(),
                purchaseRequest);
        // A failed V1 call leaves the order FAILED so it can be retried. A successful one leaves
        // it SUCCEEDED, after which any further attempt is refused.
        if (purchaseResult.hasFailed()) {
            orderProgressStore.failPayment(orderId);
            return notifyHttpError(purchaseResult.getFailure());
        }
        orderProgressStore.succeedPayment(orderId);

        return new JobResult<>(null, null);
    }
}
