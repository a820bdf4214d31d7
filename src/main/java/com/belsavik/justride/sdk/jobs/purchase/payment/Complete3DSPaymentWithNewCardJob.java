/*
 * Runs a 3-D Secure payment with a card entered for this order, using a version 2 purchase
 * request. complete3DSPaymentWithNewCard first gets the finalised order, login status and app id
 * from PrepareForPaymentJob. It builds a NewCard and a PurchaseRequestV2 from them, then marks the
 * order as paying in OrderProgressStore before calling MakePurchaseJob.purchaseV2. The store is
 * set to failed when that call fails or the response carries error text, and to succeeded
 * otherwise. A response with error text still comes back to the caller as a successful result
 * holding the PaymentResponse.
 */
package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.jobs.purchase.finalise.PurchaseUtils;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PaymentVariables;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV2;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.Address;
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
                                     PrepareForPaymentJob prepareForPaymentJob) {
        this.orderProgressStore = orderProgressStore;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.makePurchaseJob = makePurchaseJob;
        this.purchaseResponseV2Transformer = purchaseResponseV2Transformer;
        this.prepareForPaymentJob = prepareForPaymentJob;
    }

    /**
     * Used for failures from payment preparation. A failure already in the "purchase" domain
     * passes through unchanged. Any other domain is wrapped as an unexpected-error PurchaseError
     * that keeps the original as its cause.
     */
    private JobResult<PaymentResponse> notifyError(final Error error) {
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
     * Uses the same domain test as notifyError, but wraps non-purchase failures with the
     * underlying-network code, because it handles failures of the purchase call itself.
     */
    private JobResult<PaymentResponse> notifyHttpError(final Error error) {
        if (!error.getDomain().equals("purchase")) {
            return new JobResult<>(null, new PurchaseError(
                Error.CODE_UNDERLYING_NETWORK_ERROR,
                "Underlying network error.",
                error
            ));
        }
        return new JobResult<>(null, error);
    }

    public JobResult<PaymentResponse> complete3DSPaymentWithNewCard(final String orderId,
                                                                    final NewCardPaymentData newCardPaymentData,
                                                                    final PurchaseOptions purchaseOptions) {
        // The email address is passed both inside newCardPaymentData and as a separate argument.
        final JobResult<PaymentVariables> paymentVariablesJobResult = prepareForPaymentJob
                .prepareForNewCardPayment(orderId, newCardPaymentData, newCardPaymentData.getEmailAddress(),
                        purchaseOptions);

        if (paymentVariablesJobResult.hasFailed()) {
            return notifyError(paymentVariablesJobResult.getFailure());
        }

        final FinalisedOrderInternal finalisedOrderInternal = paymentVariablesJobResult.getSuccess()
                .getFinalisedOrderInternal();
        final LoginStatus loginStatus = paymentVariablesJobResult.getSuccess().getLoginStatus();
        final String appId = paymentVariablesJobResult.getSuccess().getAppId();

        // Station ids are sent only as a pair. If either station is missing, both stay null, so an
        // order with an origin but no destination sends neither.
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

        // The postal code is the only address field sent. The save flag is forwarded so the card
        // can be stored if the user asked.
        final NewCard newCard = new NewCard(newCardPaymentData.getCardholderName(),
                newCardPaymentData.getFullPAN(),
                newCardPaymentData.getCardExpiryDate(),
                newCardPaymentData.getSecurityCode(),
                new Address(newCardPaymentData.getPostalCode()),
                newCardPaymentData.getShouldSave());

        // The payment due is the amount to authorise, and the empty string goes in as the second
        // argument as it stands. A UUID is generated on each call, so each request gets its own
        // reference. The accepted 3DS versions come from purchaseOptions.
        final PurchaseRequestV2 purchaseRequestV2 = new PurchaseRequestV2Builder()
                .setAuthRequestForNewCard(finalisedOrderInternal.getPaymentDue(), "", newCard,
                        platformUUIDGenerator.generateUUID(), appId, PurchaseUtils.getAccountIdNullSafe(loginStatus),
                        PurchaseUtils.getSupported3DSVersions(purchaseOptions))
                .setProducts(
                        originStationID,
                        destinationStationID,
                        finalisedOrderInternal.getLineItems(),
                        emailAddress,
                        PurchaseUtils.getEffectivePurchaseDateUTC(purchaseOptions)
                ).build();

        // Marks the order as in progress before any network call. If the store refuses, its
        // failure is returned unwrapped, and the request built above is never sent.
        final JobResult<?> paymentInProgress = orderProgressStore.initiatePayment(orderId);

        if (paymentInProgress.hasFailed()) {
            return new JobResult<>(null, paymentInProgress.getFailure());
        }

        // The sub-brand is taken from the first line item only, so the order must have at least
        // one line item.
        final String subBrandId = finalisedOrderInternal.getLineItems().get(0).getProduct().getSubBrandId();

        final JobResult<PurchaseResponseV2> purchaseResponseJobResult
                = makePurchaseJob.purchaseV2(subBrandId, purchaseRequestV2);

        // The store is set to failed before returning, so the order does not stay marked in
        // progress after a failed call.
        if (purchaseResponseJobResult.hasFailed()) {
            orderProgressStore.failPayment(orderId);
            return notifyHttpError(purchaseResponseJobResult.getFailure());
        }

        final PurchaseResponseV2 purchaseResponseV2 = purchaseResponseJobResult.getSuccess();

        // Built before the outcome is judged. It carries the outcome, purchase id, merchant
        // reference and any 3DS1 challenge, even when the response reports an error.
        PaymentResponse paymentResponse = new PaymentResponse(
                purchaseResponseV2.getOutcome(),
                purchaseResponseV2.getPurchaseId(),
                PurchaseUtils.getMerchantReference(purchaseResponseV2),
                purchaseResponseV2Transformer.transformToThreeDS1Challenge(purchaseResponseV2)
        );

        // An empty error string means the payment succeeded. Any text marks the order failed in
        // the store, yet the caller still gets paymentResponse, not a failure.
        if (StringUtils.isEmpty(purchaseResponseV2.getError())) {
            orderProgressStore.succeedPayment(orderId);
        } else {
            orderProgressStore.failPayment(orderId);
        }
        return new JobResult<>(paymentResponse, null);
    }
}
