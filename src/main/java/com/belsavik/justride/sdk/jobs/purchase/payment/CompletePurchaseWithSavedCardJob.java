/*
 * Completes the payment step of a finalised order paid with a saved card, in a V1 form that
 * returns no data and two V2 forms that return a PaymentResponse. Each public method runs the same
 * sequence. First prepareForPaymentJob loads the finalised order, login status and app id, and a
 * purchase request is built from them. Then orderProgressStore marks the payment as initiated and
 * makePurchaseJob sends the request. Finally the store is marked failed or succeeded to match the
 * result of that call. Failures come back inside the JobResult rather than being thrown, mostly
 * after mapping into the purchase error domain by the getPurchaseError and getHttpError helpers.
 */
package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.jobs.purchase.finalise.PurchaseUtils;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PaymentVariables;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV2;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.PaymentResponse;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.purchase.SavedCard;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

/**
 * This job takes the payment details and performs the API call to purchase fares using saved card.
 * This job also takes care of the failure handling and converts any errors to its respective
 * error object depending on the purchase version.
 *
 */
public class CompletePurchaseWithSavedCardJob {

    /**
     * Sends the built request, routed by the sub-brand id of the order's first product.
     */
    private final MakePurchaseJob makePurchaseJob;
    /**
     * Tracks payment state per order id; each public method calls initiatePayment before the
     * purchase call, then failPayment or succeedPayment once that call returns.
     */
    private final OrderProgressStore orderProgressStore;
    /**
     * Supplies a freshly generated request reference each time a request is built, so every
     * attempt carries its own reference.
     */
    private final PlatformUUIDGenerator platformUUIDGenerator;
    /**
     * Holds the card security code per order id for the secure saved-card flow, where the caller
     * does not pass the code in.
     */
    private final PlatformEncryptedMemoryStorage encryptedMemoryStorage;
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
     * Builds the V1 request from the user identity (app id plus account id), a generated request
     * reference, the amount due, the products and one saved-card payment. Both the amount and the
     * saved-card payment use getPaymentDue, so the single card covers the whole order.
     */
    private PurchaseRequestV1 buildPurchaseRequestV1(
            FinalisedOrderInternal finalisedOrder,
            LoginStatus loginStatus,
            String appId,
            PurchaseOptions options,
            String savedCardId,
            String securityCode,
            String email
    ) {
        final SavedCard savedCard = new SavedCard(savedCardId, securityCode);
        // Station ids stay null unless both origin and destination are present; an order with only
        // one of them sends neither id.
        Integer originStationId = null;
        Integer destinationStationId = null;
        if (finalisedOrder.getOriginStation() != null
                && finalisedOrder.getDestinationStation() != null) {
            originStationId = finalisedOrder.getOriginStation().getStationId();
            destinationStationId = finalisedOrder.getDestinationStation().getStationId();
        }

        // Ensure we don't attempt to send an email address if the user is
        // logged in.
        final String emailForGuestUser;
        if (!loginStatus.isLoggedIn()) {
            emailForGuestUser = email;
        } else {
            emailForGuestUser = null;
        }
        return new PurchaseRequestV1Builder()
                .setUserIdentity(appId, PurchaseUtils.getAccountIdNullSafe(loginStatus))
                .setRequestReference(platformUUIDGenerator.generateUUID())
                .setAmount(finalisedOrder.getPaymentDue())
                .setProducts(
                        originStationId,
                        destinationStationId,
                        finalisedOrder.getLineItems(),
                        emailForGuestUser,
                        PurchaseUtils.getEffectivePurchaseDateUTC(options)
                )
                .addSavedCard(finalisedOrder.getPaymentDue(), savedCard)
                .build();
    }

    /**
     * Builds the V2 request with the same product data as the V1 builder. The saved card, request
     * reference, identity and the 3DS versions from the options all go into a single auth request
     * rather than separate builder steps.
     */
    private PurchaseRequestV2 buildPurchaseRequestV2(
            FinalisedOrderInternal finalisedOrder,
            LoginStatus loginStatus,
            String appId,
            PurchaseOptions options,
            String savedCardId,
            String securityCode,
            String email
    ) {
        final SavedCard savedCard = new SavedCard(savedCardId, securityCode);
        Integer originStationId = null;
        Integer destinationStationId = null;

        if (finalisedOrder.getOriginStation() != null
                && finalisedOrder.getDestinationStation() != null) {
            originStationId = finalisedOrder.getOriginStation().getStationId();
            destinationStationId = finalisedOrder.getDestinationStation().getStationId();
        }

        // Ensure we don't attempt to send an email address if the user is
        // logged in.
        final String emailForGuestUser;
        if (!loginStatus.isLoggedIn()) {
            emailForGuestUser = email;
        } else {
            emailForGuestUser = null;
        }
        return new PurchaseRequestV2Builder()
                .setAuthRequestForSavedCard(finalisedOrder.getPaymentDue(), "", savedCard,
                        platformUUIDGenerator.generateUUID(),
                        appId,
                        PurchaseUtils.getAccountIdNullSafe(loginStatus),
                        options.getSupported3DSVersions())
                .setProducts(
                        originStationId,
                        destinationStationId,
                        finalisedOrder.getLineItems(),
                        emailForGuestUser,
                        PurchaseUtils.getEffectivePurchaseDateUTC(options)
                )
                .build();
    }

    /**
     * Maps a failure from the purchase network call. An error whose domain is "purchase" is
     * returned unchanged. An error from any other domain becomes a PurchaseError with the
     * underlying-network-error code, keeping the original as its cause.
     */
    private Error getHttpError(Error error) {
        if (error.getDomain().equals("purchase")) {
            return error;
        } else {
            return new PurchaseError(
                    Error.CODE_UNDERLYING_NETWORK_ERROR,
                    "Underlying network error.",
                    error
            );
        }
    }

    /**
     * Same domain check as getHttpError, but non-purchase errors from the preparation step are
     * wrapped with the unexpected-error code instead.
     */
    private Error getPurchaseError(Error error) {
        if (error.getDomain().equals("purchase")) {
            return error;
        } else {
            return new PurchaseError(
                    Error.CODE_UNEXPECTED_ERROR,
                    "Unexpected error",
                    error
            );
        }
    }

    /**
     * The four notify helpers differ in the JobResult type they return and in which mapper they
     * use; each returns a result with no success value.
     */
    private JobResult<Void> notifyErrorV1(Error error) {
        final Error purchaseError = getPurchaseError(error);
        return new JobResult<>(null, purchaseError);
    }

    private JobResult<PaymentResponse> notifyErrorV2(Error error) {
        final Error purchaseError = getPurchaseError(error);
        return new JobResult<>(null, purchaseError);
    }

    private JobResult<Void> notifyHttpErrorV1(Error error) {
        final Error httpError = getHttpError(error);
        return new JobResult<>(null, httpError);
    }

    private JobResult<PaymentResponse> notifyHttpErrorV2(Error error) {
        final Error httpError = getHttpError(error);
        return new JobResult<>(null, httpError);
    }

    /**
     * Runs the saved-card flow with a security code supplied by the caller. It returns the
     * outcome, purchase id, merchant reference and any 3DS1 challenge, all taken from the V2
     * response.
     */
    public JobResult<PaymentResponse> complete3DSPaymentWithSavedCard(
            String orderId,
            String savedCardId,
            String securityCode,
            String email,
            PurchaseOptions purchaseOptions
    ) {
        final JobResult<PaymentVariables> prepareForPaymentResult =
                prepareForPaymentJob.prepareForSavedCardPayment(
                        orderId,
                        securityCode,
                        savedCardId,
                        email,
                        purchaseOptions
                );
        // Preparation failures are mapped and returned before any payment state changes, so the
        // order progress store is left untouched.
        if (prepareForPaymentResult.hasFailed()) {
            return notifyErrorV2(prepareForPaymentResult.getFailure());
        }
        final PaymentVariables paymentVariables = prepareForPaymentResult.getSuccess();

        final FinalisedOrderInternal finalisedOrder = paymentVariables.getFinalisedOrderInternal();
        final PurchaseRequestV2 purchaseRequest = buildPurchaseRequestV2(
                finalisedOrder,
                paymentVariables.getLoginStatus(),
                paymentVariables.getAppId(),
                purchaseOptions,
                savedCardId,
                securityCode,
                email
        );

        // An initiate failure is returned as it is, without the purchase-domain mapping used
        // elsewhere, and no purchase request is sent.
        final JobResult initiatePaymentResult = orderProgressStore.initiatePayment(orderId);
        if (initiatePaymentResult.hasFailed()) {
            return new JobResult<>(
                    null,
                    initiatePaymentResult.getFailure()
            );
        }

        // Routing uses the sub-brand of the first line item's product, so the order must hold at
        // least one line item; get(0) on an empty list throws.
        JobResult<PurchaseResponseV2> purchaseResponseResult = makePurchaseJob.purchaseV2(
                finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId(),
                purchaseRequest
        );

        // The outcome of the purchase call is recorded in the store before returning, so the order
        // does not stay in the initiated state after a response or failure.
        if (purchaseResponseResult.hasFailed()) {
            orderProgressStore.failPayment(orderId);
            return notifyHttpErrorV2(purchaseResponseResult.getFailure());
        } else {
            // Success here means the call returned a response; the outcome and any 3DS1 challenge
            // in it are handed to the caller inside the PaymentResponse.
            orderProgressStore.succeedPayment(orderId);
            final PurchaseResponseV2 purchaseResponse = purchaseResponseResult.getSuccess();
            final PaymentResponse paymentResponse = new PaymentResponse(
                    purchaseResponse.getOutcome(),
                    purchaseResponse.getPurchaseId(),
                    PurchaseUtils.getMerchantReference(purchaseResponse),
                    purchaseResponseV2Transformer.transformToThreeDS1Challenge(purchaseResponse)
            );
            return new JobResult<>(paymentResponse, null);
        }
    }

    /**
     * Same flow as complete3DSPaymentWithSavedCard, except the security code is read from
     * encrypted memory storage by order id instead of being passed in.
     */
    public JobResult<PaymentResponse> complete3DSPaymentWithSecureSavedCard(
            String orderId,
            String savedCardId,
            String email,
            PurchaseOptions purchaseOptions
    ) {
        // If the code cannot be read, the flow stops with a failed-getting-security-code
        // PurchaseError, before preparation or any payment state change.
        final Result<String> securityCodeResult = encryptedMemoryStorage.getSecurityCode(orderId);
        if (securityCodeResult.hasFailed()) {
            return new JobResult<>(
                    null,
                    new PurchaseError(
                            PurchaseError.CODE_FAILED_GETTING_SECURITY_CODE,
                            "Failed getting the security code for the"
                                    + " selected finalised order.",
                            securityCodeResult.getFailure()));
        }
        final String securityCode = securityCodeResult.getSuccess();

        final JobResult<PaymentVariables> prepareForPaymentResult =
                prepareForPaymentJob.prepareForSavedCardPayment(
                        orderId,
                        securityCode,
                        savedCardId,
                        email,
                        purchaseOptions
                );
        if (prepareForPaymentResult.hasFailed()) {
            return notifyErrorV2(prepareForPaymentResult.getFailure());
        }

        final FinalisedOrderInternal finalisedOrder =
                prepareForPaymentResult.getSuccess().getFinalisedOrderInternal();
        final PurchaseRequestV2 purchaseRequest = buildPurchaseRequestV2(
                finalisedOrder,
                prepareForPaymentResult.getSuccess().getLoginStatus(),
                prepareForPaymentResult.getSuccess().getAppId(),
                purchaseOptions,
                savedCardId,
                securityCode,
                email
        );

        final JobResult initiatePaymentResult = orderProgressStore.initiatePayment(orderId);
        if (initiatePaymentResult.hasFailed()) {
            return new JobResult<>(
                    null,
                    initiatePaymentResult.getFailure()
            );
        }

        JobResult<PurchaseResponseV2> purchaseResponseResult = makePurchaseJob.purchaseV2(
                finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId(),
                purchaseRequest
        );

        if (purchaseResponseResult.hasFailed()) {
            orderProgressStore.failPayment(orderId);
            return notifyHttpErrorV2(purchaseResponseResult.getFailure());
        } else {
            orderProgressStore.succeedPayment(orderId);
            final PurchaseResponseV2 purchaseResponse = purchaseResponseResult.getSuccess();
            final PaymentResponse paymentResponse = new PaymentResponse(
                    purchaseResponse.getOutcome(),
                    purchaseResponse.getPurchaseId(),
                    PurchaseUtils.getMerchantReference(purchaseResponse),
                    purchaseResponseV2Transformer.transformToThreeDS1Challenge(purchaseResponse)
            );
            return new JobResult<>(paymentResponse, null);
        }
    }

    /**
     * V1 saved-card flow. It follows the same sequence with a V1 request and purchaseV1, and on
     * success returns a JobResult holding neither a success nor a failure value.
     */
    public JobResult<Void> completeSavedCardPurchase(
            String orderId,
            String savedCardId,
            String securityCode,
            String email,
            PurchaseOptions purchaseOptions
    ) {
        final JobResult<PaymentVariables> prepareForPaymentResult =
                prepareForPaymentJob.prepareForSavedCardPayment(
                        orderId,
                        securityCode,
                        savedCardId,
                        email,
                        purchaseOptions
                );
        if (prepareForPaymentResult.hasFailed()) {
            return notifyErrorV1(prepareForPaymentResult.getFailure());
        }

        final FinalisedOrderInternal finalisedOrderInternal =
                prepareForPaymentResult.getSuccess().getFinalisedOrderInternal();
        final PurchaseRequestV1 purchaseRequest = buildPurchaseRequestV1(
                finalisedOrderInternal,
                prepareForPaymentResult.getSuccess().getLoginStatus(),
                prepareForPaymentResult.getSuccess().getAppId(),
                purchaseOptions,
                savedCardId,
                securityCode,
                email
        );

        // The initiate failure is returned as the same JobResult object, since it already has the
        // Void type this method returns.
        final JobResult<Void> initiatePaymentResult = orderProgressStore.initiatePayment(orderId);
        if (initiatePaymentResult.hasFailed()) {
            return initiatePaymentResult;
        }

        final JobResult<PurchaseResponseV1> purchaseResponseResult = makePurchaseJob.purchaseV1(
                finalisedOrderInternal.getLineItems().get(0).getProduct().getSubBrandId(),
                purchaseRequest
        );

        // The V1 response body is not read; only whether the call failed decides between
        // failPayment and succeedPayment.
        if (purchaseResponseResult.hasFailed()) {
            orderProgressStore.failPayment(orderId);
            return notifyHttpErrorV1(purchaseResponseResult.getFailure());
        } else {
            orderProgressStore.succeedPayment(orderId);
            return new JobResult<>(null, null);
        }
    }
}
