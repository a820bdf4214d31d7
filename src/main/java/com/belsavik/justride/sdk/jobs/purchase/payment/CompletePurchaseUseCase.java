/*
 * Runs a card purchase for a finalised order, paid either by one card or split across two. Each
 * public entry point fetches the order and starts the payment timer. It then delegates to an
 * internal method that decrypts secure payment data, prepares the order, generates a request
 * reference and builds a PurchaseRequestV1, and that request goes to executePayment.
 * executePayment marks payment as initiated in the OrderProgressStore, calls the purchase API,
 * saves returned e-tickets for non-ABT orders and marks the purchase successful, marking the
 * payment failed when the call or its response reports an error. Failures found along the way are
 * returned as failed JobResults rather than thrown, and each stage logs a timing line from a
 * finally block.
 */
package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.jobs.purchase.finalise.MakePurchaseJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.OrderProgressStore;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PrepareForPaymentJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PurchaseRequestV1Builder;

import com.belsavik.justride.sdk.jobs.purchase.finalise.PurchaseUtils;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PaymentVariables;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.justride.sdk.models.ticket.RawTicket;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.justride.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.justride.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.justride.sdk.jobs.purchase.PurchaseErrorUtils;
import com.belsavik.justride.sdk.jobs.purchase.get.GetFinalisedOrderByIdJob;
import com.belsavik.justride.sdk.jobs.storedvalue.TopUpUtils;
import com.belsavik.justride.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.EmptyPaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.purchase.SplitPaymentOptions;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;
import com.belsavik.justride.sdk.platform.storage.Result;

import java.util.List;

/**
 * Holds no per-call state: every field is a final collaborator set in the constructor, and each
 * purchase keeps its progress in local variables.
 */
public class CompletePurchaseUseCase {

    /**
     * Tag passed with every info log line written by this class.
     */
    private static final String TAG = "CompletePurchaseUseCase";

    private final GetFinalisedOrderByIdJob getFinalisedOrderByIdJob;
    private final PaymentDataFactory paymentDataFactory;
    private final PrepareForPaymentJob prepareForPaymentJob;
    private final RequestReferenceGenerator requestReferenceGenerator;
    private final MarkPurchaseAsSuccessfulUseCase markPurchaseAsSuccessfulUseCase;
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    private final OrderProgressStore orderProgressStore;
    private final MakePurchaseJob makePurchaseJob;
    private final PaymentTimePublisher paymentTimePublisher;
    private final SaveTicketsJob saveTicketsJob;
    private final ErrorLogger errorLogger;
    private final InfoLogger infoLogger;
    
    
    /**
     * Stores the twelve collaborators as given; none is checked for null, so a missing one only
     * shows up when the step that uses it runs.
     */
    public CompletePurchaseUseCase(
        final MakePurchaseJob makePurchaseJob, 
        final OrderProgressStore orderProgressStore,
        final GetFinalisedOrderByIdJob getFinalisedOrderByIdJob,
        final MarkPurchaseAsSuccessfulUseCase markPurchaseAsSuccessfulUseCase,
        final RequestReferenceGenerator requestReferenceGenerator,
        final PrepareForPaymentJob prepareForPaymentJob,
        final PaymentDataFactory paymentDataFactory, 
        final ExceptionToErrorConverter exceptionToErrorConverter,
        final PaymentTimePublisher paymentTimePublisher, 
        final SaveTicketsJob saveTicketsJob,
        final ErrorLogger errorLogger,
        final InfoLogger infoLogger
    ) {
        this.makePurchaseJob = makePurchaseJob;
        this.orderProgressStore = orderProgressStore;
        this.getFinalisedOrderByIdJob = getFinalisedOrderByIdJob;
        this.markPurchaseAsSuccessfulUseCase = markPurchaseAsSuccessfulUseCase;
        this.requestReferenceGenerator = requestReferenceGenerator;
        this.prepareForPaymentJob = prepareForPaymentJob;
        this.paymentDataFactory = paymentDataFactory;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.paymentTimePublisher = paymentTimePublisher;
        this.saveTicketsJob = saveTicketsJob;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
    }

    /**
     * Single-payment entry point. Returns the JobResult from completePurchaseInternal, or a
     * failure with zero networking time when the order cannot be fetched; the outcome label and
     * duration are logged however the method exits.
     */
    public JobResult<Void> completePurchase(
        final String finalisedOrderId, 
        final PaymentData paymentData,
        final PurchaseOptions purchaseOptions
    ) {
        // Start time for the overall duration logged in the finally block; only the difference
        // between two nanoTime readings is used.
        final long executionStartTime = System.nanoTime();
        final String paymentModeLoggingString = PurchaseUtils.getPaymentMode(paymentData);
        // Overwritten on every normal exit path; it stays "unknown" only if an exception escapes
        // the try, and the finally block still logs it.
        String result = "unknown";

        JobResult<Void> completePurchaseResult = null;
        
        // A null options argument is replaced by a default instance, so the internal steps can
        // read options such as the effective purchase date without null checks.
        final PurchaseOptions options = purchaseOptions != null ? purchaseOptions : new PurchaseOptions();

        try {
            // Step 1: Get the finalised order:
            JobResult<FinalisedOrderInternal> getFinalisedOrderResult =
                getFinalisedOrderByIdJob.getFinalisedOrderById(finalisedOrderId);
            // This failure happens before the payment timer starts, so no payment time is
            // published for it.
            if (getFinalisedOrderResult.hasFailed()) {
                result = "failure_get_finalised_order";
                completePurchaseResult = notifyError(getFinalisedOrderResult.getFailure(), 0L);
                return completePurchaseResult;
            }
            // The fetched order is used here only to choose the endpoint label; the purchase
            // itself obtains the order again through preparation.
            FinalisedOrderInternal finalisedOrderInternal = getFinalisedOrderResult.getSuccess();

            // Step 2: Proceed to payment:
            paymentTimePublisher.startPaymentTime();

            // Step 3: Perform the purchase:
            completePurchaseResult = completePurchaseInternal(finalisedOrderId, paymentData, options);

            // Step 4: Publish the payment time:
            String paymentMode = PurchaseUtils.getPaymentMode(paymentData);
            // An order counts as ABT when it carries a travel token id. That choice picks the
            // endpoint label published with the payment time: passesPurchase for ABT orders and
            // purchaseV1.1 otherwise.
            String endpoint = isABTOrder(finalisedOrderInternal.getAbtTravelTokenId())
                ? "passesPurchase"
                : "purchaseV1.1";
            // Stopped only after completePurchaseInternal returns, so the published time covers
            // the whole internal flow, including decryption and request building, not only the
            // network call.
            paymentTimePublisher.stopAndPublishPaymentTime(completePurchaseResult, paymentMode, finalisedOrderId, endpoint);

            // Step 5: Determine the result
            result = completePurchaseResult.hasFailed() ? "failure" : "success";
        } finally {
            final long executionEndTime = System.nanoTime();
            // Nanoseconds are divided by 1,000,000 and truncated, e.g. 2,345,678,901 ns is logged
            // as 2345 ms.
            final long executionDurationInMs = (executionEndTime - executionStartTime) / 1000000;
            infoLogger.logInfoAsync(
                TAG,
                "Purchase " +
                    "finalisedOrderId=" + finalisedOrderId +
                    "; paymentMode=" + paymentModeLoggingString +
                    "; result=" + result +
                    "; durationMs=" + executionDurationInMs
                );
        }

        return completePurchaseResult;
    }

    /**
     * Split-payment entry point. It follows the same flow as the single-payment overload, but
     * takes two payment data objects and the amount each should pay; those amounts are checked
     * against the order's payment due inside completePurchaseInternal.
     */
    public JobResult<Void> completePurchase(
        final String finalisedOrderId,
        final PaymentData firstPaymentData,
        final long firstAmount,
        final PaymentData secondPaymentData,
        final long secondAmount,
        final PurchaseOptions purchaseOptions
    ) {
        final long executionStartTime = System.nanoTime();
        String result = "unknown";

        JobResult<Void> completePurchaseResult = null;
        
        final PurchaseOptions options = purchaseOptions != null ? purchaseOptions : new PurchaseOptions();

        try {
            // Step 1: Get the finalised order:
            JobResult<FinalisedOrderInternal> getFinalisedOrderResult =
                getFinalisedOrderByIdJob.getFinalisedOrderById(finalisedOrderId);
            if (getFinalisedOrderResult.hasFailed()) {
                result = "failure_get_finalised_order";
                // As in the single-payment overload, this failure is reported with zero networking
                // time and no payment time is published.
                completePurchaseResult = notifyError(getFinalisedOrderResult.getFailure(), 0L);
                return completePurchaseResult;
            }
            FinalisedOrderInternal finalisedOrderInternal = getFinalisedOrderResult.getSuccess();

            // Step 2: Proceed to payment:
            infoLogger.logInfoAsync(TAG, "PurchaseStart finalisedOrderId=" + finalisedOrderId +
                    "; paymentMode=" + PurchaseUtils.getPaymentMode(firstPaymentData) + ","
                    + PurchaseUtils.getPaymentMode(secondPaymentData));
            // Unlike the single-payment overload, a PurchaseStart line listing both payment modes
            // is logged just before the timer starts.
            paymentTimePublisher.startPaymentTime();

            // Step 3: Perform the purchase:
            completePurchaseResult = completePurchaseInternal(
                finalisedOrderId,
                firstPaymentData,
                firstAmount,
                secondPaymentData,
                secondAmount,
                options
                );

            // Step 4: Publish the payment time:
            String paymentMode = PurchaseUtils.getPaymentMode(firstPaymentData) + ","
                    + PurchaseUtils.getPaymentMode(secondPaymentData);
            // The published payment mode is the two modes joined by a comma, in payment order. The
            // endpoint label follows the same ABT rule as the single-payment overload.
            String endpoint = isABTOrder(finalisedOrderInternal.getAbtTravelTokenId()) ?
                "passesPurchase" : "purchaseV1.1";
            paymentTimePublisher.stopAndPublishPaymentTime(completePurchaseResult, paymentMode, finalisedOrderId, endpoint);

            // Step 5: Determine the result
            result = completePurchaseResult.hasFailed() ? "failure" : "success";
        } finally {
            // Built inside finally, so the joined modes are logged even when an early return or an
            // exception leaves the try.
            final String paymentModeLoggingString = PurchaseUtils.getPaymentMode(firstPaymentData) + ","
                    + PurchaseUtils.getPaymentMode(secondPaymentData);
            final long executionEndTime = System.nanoTime();
            final long executionDurationInMs = (executionEndTime - executionStartTime) / 1000000;
            infoLogger.logInfoAsync(
                TAG,
                "Purchase " +
                    "finalisedOrderId=" + finalisedOrderId +
                    "; paymentMode=" + paymentModeLoggingString +
                    "; result=" + result +
                    "; durationMs=" + executionDurationInMs
            );
        }

        return completePurchaseResult;
    }

    /**
     * Builds and executes a one-card purchase. Each step that can fail returns early through
     * notifyError with networking time 0, since no purchase request has been sent yet; networking
     * time is first reported by executePayment.
     */
    private JobResult<Void> completePurchaseInternal(
        final String finalisedOrderId,
        final PaymentData paymentData,
        final PurchaseOptions purchaseOptions
    ) {
        // Networking duration.
        Long networkingDurationMillis = 0L;

        // Step 1: If the payment data is secure, decrypt it.
        final boolean requiresDecryption = TopUpUtils.isPaymentDataSecure(paymentData);
        PaymentData actualPaymentData = paymentData;
        // Secure payment data is converted to plain card data first, and every later step,
        // including the request reference and the email address, uses the converted data.
        if (requiresDecryption) {
            try {
                actualPaymentData = paymentDataFactory.convertSecurePaymentDataToPaymentDataForCard1(
                        paymentData, finalisedOrderId);
            } catch (PaymentDataException e) {
                // A conversion failure becomes an SDK Error and is reported before anything is
                // prepared or sent.
                return notifyError(exceptionToErrorConverter.convertExceptionToError(e), networkingDurationMillis);
            }
        }

        // Step 2: Prepare the order for payment.
        final JobResult<PaymentVariables> prepareForPaymentResult =
            prepareForPaymentJob.prepareForCardPayment(
                finalisedOrderId, actualPaymentData, purchaseOptions.getEffectivePurchaseDate());
        // A preparation failure is passed through unchanged, apart from being logged by
        // notifyError.
        if (prepareForPaymentResult.hasFailed()) {
            return notifyError(prepareForPaymentResult.getFailure(), networkingDurationMillis);
        }
        final PaymentVariables paymentVariables = prepareForPaymentResult.getSuccess();
        // From here on the order is the one returned by preparation, so the payment due and line
        // items come from this copy rather than from the caller's fetch.
        final FinalisedOrderInternal finalisedOrderInternal = paymentVariables.getFinalisedOrderInternal();

        // Step 3: Generate request reference.
        final Result<String> requestReferenceResult =
            requestReferenceGenerator.generateRequestReference(finalisedOrderId, actualPaymentData, purchaseOptions);
        // A reference failure stops the purchase before any request is built.
        if (requestReferenceResult.hasFailed()) {
            return notifyError(requestReferenceResult.getFailure(), networkingDurationMillis);
        }
        String requestReference = requestReferenceResult.getSuccess();

        // Step 4: Generate the purchase request builder.
        PurchaseRequestV1Builder purchaseRequestV1Builder =
            generateRequestV1Builder(paymentVariables, requestReference, actualPaymentData.getEmailAddress(), purchaseOptions);

        // Step 5: Add the payment data to the request builder.
        final PurchaseRequestV1 purchaseRequest;
        // The whole payment due is assigned to the single card payment. Converting the card data
        // can throw PaymentDataException, which is turned into a failed result instead of
        // propagating.
        try {
            purchaseRequest = purchaseRequestV1Builder
                    .addPayment(finalisedOrderInternal.getPaymentDue(),
                            paymentDataFactory.convertCardPaymentDataToPaymentModel(actualPaymentData)).build();
        } catch (PaymentDataException e) {
            return notifyError(exceptionToErrorConverter.convertExceptionToError(e), networkingDurationMillis);
        }

        // Step 6: Perform the purchase.
        return executePayment(finalisedOrderInternal, purchaseRequest);
    }

    /**
     * Builds and executes a two-card purchase. Pre-network failures are reported with networking
     * time 0, as in the single-card variant; the extra split checks run after preparation and
     * before the request reference is generated.
     */
    private JobResult<Void> completePurchaseInternal(
            final String finalisedOrderId,
            final PaymentData firstPaymentData,
            final long firstAmount,
            final PaymentData secondPaymentData,
            final long secondAmount,
            final PurchaseOptions purchaseOptions
    ) {
        // Networking duration.
        Long networkingDurationMillis = 0L;

        // Step 1: If either payment data is secure, decrypt it.
        final boolean requiresDecryptionForFirstPaymentData = TopUpUtils.isPaymentDataSecure(firstPaymentData);
        final boolean requiresDecryptionForSecondPaymentData = TopUpUtils.isPaymentDataSecure(secondPaymentData);
        PaymentData actualFirstPaymentData = firstPaymentData;
        PaymentData actualSecondPaymentData = secondPaymentData;
        // Empty payment data on either side is rejected as an unsupported payment type before any
        // decryption is attempted.
        if (firstPaymentData instanceof EmptyPaymentData || secondPaymentData instanceof EmptyPaymentData) {
            return notifyError(PurchaseError.paymentTypeUnsupportedByApiError(), networkingDurationMillis);
        }
        try {
            // Each side is converted only when it is secure: the first with the Card1 conversion
            // and the second with the Card2 conversion. A failure on the first returns at once, so
            // the second is never converted in that case.
            actualFirstPaymentData = requiresDecryptionForFirstPaymentData ?
                    paymentDataFactory.convertSecurePaymentDataToPaymentDataForCard1(firstPaymentData, finalisedOrderId)
                    : firstPaymentData;
        } catch (PaymentDataException e) {
            return notifyError(exceptionToErrorConverter.convertExceptionToError(e), networkingDurationMillis);
        }
        try {
            actualSecondPaymentData = requiresDecryptionForSecondPaymentData ?
                    paymentDataFactory.convertSecurePaymentDataToPaymentDataForCard2(secondPaymentData, finalisedOrderId)
                    : secondPaymentData;
        } catch (PaymentDataException e) {
            return notifyError(exceptionToErrorConverter.convertExceptionToError(e), networkingDurationMillis);
        }

        // Step 2: Prepare the order for split payment.
        // For the emailAddress, use the first email that is not null.
        String emailAddress = actualFirstPaymentData.getEmailAddress() != null ?
                actualFirstPaymentData.getEmailAddress() : actualSecondPaymentData.getEmailAddress();
        // The email is the first payment's address when non-null, otherwise the second's, which
        // may also be null. generateRequestV1Builder later prefers a logged-in account's email
        // over it.
        final JobResult<PaymentVariables> prepareForPaymentResult =
                prepareForPaymentJob.prepareForSplitCardPayment(
                        finalisedOrderId, actualFirstPaymentData, actualSecondPaymentData,
                        emailAddress, purchaseOptions);
        if (prepareForPaymentResult.hasFailed()) {
            return notifyError(prepareForPaymentResult.getFailure(), networkingDurationMillis);
        }
        final PaymentVariables paymentVariables = prepareForPaymentResult.getSuccess();
        final FinalisedOrderInternal finalisedOrderInternal = paymentVariables.getFinalisedOrderInternal();
        // The prepared order's payment due is both the total the two amounts must add up to and
        // the source of the currency code for each split Price.
        Price amountToPay = finalisedOrderInternal.getPaymentDue();

        // Step 3: Check if split payment is supported for this order and that the payment amounts are valid.
        SplitPaymentOptions splitPaymentOptions = finalisedOrderInternal.getPaymentOptions().getSplitPaymentOptions();
        // An order whose payment options carry no split options cannot be split; this is only
        // known after preparation, so preparation has already run when this error is returned.
        if (splitPaymentOptions == null) {
            return notifyError(new PurchaseError(PurchaseError.CODE_SPLIT_PAYMENT_NOT_SUPPORTED,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error."),
                    networkingDurationMillis);
        }
        // Example: with a payment due of 1000 and a minimum of 100, amounts 600 and 400 pass, 600
        // and 300 fail the sum check, and 50 and 950 fail the minimum check.
        Error verifySplitPaymentAmountsError = verifySplitPaymentAmounts(
                firstAmount,
                secondAmount,
                splitPaymentOptions.getMinimumSplitPaymentAmount(),
                amountToPay.getAmount().intValue()
        );
        if (verifySplitPaymentAmountsError != null) {
            return notifyError(verifySplitPaymentAmountsError, networkingDurationMillis);
        }

        // Step 4: Generate request reference.
        final Result<String> requestReferenceResult =
            requestReferenceGenerator.generateRequestReference(
                finalisedOrderId, actualFirstPaymentData, actualSecondPaymentData, purchaseOptions);
        if (requestReferenceResult.hasFailed()) {
            return notifyError(requestReferenceResult.getFailure(), networkingDurationMillis);
        }
        String requestReference = requestReferenceResult.getSuccess();

        // Step 5: Generate the purchase request builder.
        Price firstPaymentAmount = new Price(amountToPay.getCurrencyCode(), (int) firstAmount);
        Price secondPaymentAmount = new Price(amountToPay.getCurrencyCode(), (int) secondAmount);
        PurchaseRequestV1Builder purchaseRequestV1Builder = generateRequestV1Builder(
                paymentVariables, requestReference, emailAddress, purchaseOptions);

        // Step 6: Add the payment data to the request builder.
        final PurchaseRequestV1 purchaseRequestV1;
        // Payments are added in argument order, first card then second, each with its own amount,
        // while the builder's overall amount was already set to the full payment due.
        try {
            purchaseRequestV1 = purchaseRequestV1Builder
                    .addPayment(firstPaymentAmount,
                            paymentDataFactory.convertCardPaymentDataToPaymentModel(actualFirstPaymentData))
                    .addPayment(secondPaymentAmount,
                            paymentDataFactory.convertCardPaymentDataToPaymentModel(actualSecondPaymentData))
                    .build();
        } catch (PaymentDataException e) {
            return notifyError(exceptionToErrorConverter.convertExceptionToError(e), networkingDurationMillis);
        }

        // Step 7: Perform the purchase.
        return executePayment(finalisedOrderInternal, purchaseRequestV1);
    }

    /**
     *  Executes the payment related calls.
     *  
     * <ol>
     *     <li> Calls payment initiation on the order progress object.</li>
     *     <li> Performs the purchase (make purchase API)</li>
     *     <li> Saves the E-Tickets (for non-ABT orders only)</li>
     *     <li> Completes the purchase (if successful)</li>
     * </ol>
     *  
     * @param finalisedOrder the order to be acted upon
     * @param purchaseRequest the prepared purchase request containing all payment details
     * @return a JobResult with any appropriate error (or a success value with just the networking time)
     */
    private JobResult<Void> executePayment(
        final FinalisedOrderInternal finalisedOrder, 
        final PurchaseRequestV1 purchaseRequest
    ) {
        final long executionStartTime = System.nanoTime();
        String finalisedOrderId = finalisedOrder.getFinalisedOrderId();
        // The sub-brand is read from the first line item, so an order with no line items throws
        // here, before the try block, and no ExecutePayment line is logged.
        String subBrandId = finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId();
        String result = "unknown";

        // Stays null unless the flow reaches the mark-as-successful call, which keeps the
        // networking figure out of the log line for earlier failures.
        Long networkingDurationMillisTotal = null;
        JobResult<Void> paymentExecutionResult = null;
        try {
            //Step 1: Inform order progress that payment has begun.
            JobResult<Void> initiatePaymentResult = orderProgressStore.initiatePayment(finalisedOrderId);
            // The initiation failure is returned as is, without notifyError, so it is not sent to
            // the error logger here.
            if (initiatePaymentResult.hasFailed()) {
                result = "failure_initiate_payment";
                paymentExecutionResult = initiatePaymentResult;
                return paymentExecutionResult;
            }

            // Step 2: Perform the purchase
            UserIdentity userIdentity = purchaseRequest.getUserIdentity();
            // The account id is preferred; the app id is used only when no account id is set.
            String accountOrAppId = userIdentity.getAccountId() != null ? userIdentity.getAccountId() : userIdentity.getAppId();
            JobResult<PurchaseResponseV1> makePurchaseResult =
                makePurchaseJob.purchaseWithCardV1(subBrandId, accountOrAppId, purchaseRequest);

            // The purchase call's networking time is read before the failure check, so both
            // failure returns below can report it.
            Long networkingDurationMillis = makePurchaseResult.getNetworkingDurationMillis();
            if (makePurchaseResult.hasFailed()) {
                // Payment was already initiated, so a failed call records it as incomplete before
                // returning. The payment is marked failed.
                orderProgressStore.failPayment(finalisedOrderId);
                result = "failure_make_purchase";
                paymentExecutionResult = notifyError(makePurchaseResult.getFailure(), networkingDurationMillis);
                return paymentExecutionResult;
            }

            final PurchaseResponseV1 purchaseResponse = makePurchaseResult.getSuccess();
            final String purchaseError = purchaseResponse.getError();
            // A call that succeeds at transport level can still carry an error string in its body.
            // A non-empty one is handled like a failed call: the payment is marked failed and the
            // string is mapped to a PurchaseError.
            if (StringUtils.isNotEmpty(purchaseError)) {
                orderProgressStore.failPayment(finalisedOrderId);
                result = "failure_purchase_error";
                paymentExecutionResult =
                    notifyError(PurchaseErrorUtils.createPurchaseError(purchaseError), networkingDurationMillis);
                return paymentExecutionResult;
            }
            
            // Step 3: Save the E-Tickets (non-ABT orders only)
            boolean isABTOrder = isABTOrder(finalisedOrder.getAbtTravelTokenId());
            // ABT orders skip ticket saving entirely. For other orders a null ticket list is
            // skipped, and a save failure is only logged, so the purchase still goes on to be
            // marked successful.
            if (!isABTOrder) {
                List<RawTicket> rawTickets = purchaseResponse.getEtickets();
                if (rawTickets != null) {
                    JobResult<Void> saveTicketsResult = saveTicketsJob.execute(rawTickets);
                    if (saveTicketsResult.hasFailed()) {
                        errorLogger.logSDKError(saveTicketsResult.getFailure());
                    }
                }
            }

            // Step 4: Inform the order progress the purchase is successful
            JobResult<Void> markPurchaseAsSuccessfulResult =
                markPurchaseAsSuccessfulUseCase.markPurchaseAsSuccessful(finalisedOrderId, false);
            // The total is the sum of both calls, e.g. 420 ms and 80 ms give 500 ms; if either
            // call reported null, the total is null.
            networkingDurationMillisTotal = getNetworkingDurationMillis(
                networkingDurationMillis,
                markPurchaseAsSuccessfulResult.getNetworkingDurationMillis()
            );
            // As with initiation, this failure is returned without notifyError, even though the
            // purchase call itself already succeeded.
            if (markPurchaseAsSuccessfulResult.hasFailed()) {
                result = "failure_mark_purchase_as_successful";
                paymentExecutionResult = markPurchaseAsSuccessfulResult;
                return paymentExecutionResult;
            }

            result = "success";
            // Success carries no value and no error, only the combined networking time.
            paymentExecutionResult = new JobResult<>(null, null, networkingDurationMillisTotal);
            return paymentExecutionResult;
        } finally {
            final long executionEndTime = System.nanoTime();
            final long executionDurationInMs = (executionEndTime - executionStartTime) / 1000000;
            infoLogger.logInfoAsync(
                    TAG,
                    "ExecutePayment " +
                            "finalisedOrderId=" + finalisedOrderId +
                            "; subBrandId=" + subBrandId +
                            "; result=" + result +
                            "; durationMs=" + executionDurationInMs +
                            (networkingDurationMillisTotal != null ? "; networkingDurationMs=" + networkingDurationMillisTotal : "")
            );
        }
    }

    /**
     * Creates the purchase request builder from the payment variables.
     * 
     * @param paymentVariables the finalised order details and login status  
     * @param requestReference the generated request reference
     * @param emailAddress the email address to use when no user account is logged in
     * @param purchaseOptions provided purchase options
     * @return the constructed purchase request builder
     */
    private PurchaseRequestV1Builder generateRequestV1Builder(
            final PaymentVariables paymentVariables,
            final String requestReference,
            final String emailAddress,
            final PurchaseOptions purchaseOptions) {
        final FinalisedOrderInternal finalisedOrderInternal = paymentVariables.getFinalisedOrderInternal();
        final LoginStatus loginStatus = paymentVariables.getLoginStatus();

        String appId = paymentVariables.getAppId();
        // Fields shared by both order kinds are set first: request reference, user identity, the
        // full payment due as the amount, and the promotion validation key.
        final PurchaseRequestV1Builder purchaseRequestV1Builder = new PurchaseRequestV1Builder()
                .setRequestReference(requestReference)
                .setUserIdentity(appId, PurchaseUtils.getAccountIdNullSafe(loginStatus))
                .setAmount(finalisedOrderInternal.getPaymentDue())
                .setPromotionValidationKey(finalisedOrderInternal.getPromotionValidationKey());

        final boolean isABTOrder = isABTOrder(finalisedOrderInternal.getAbtTravelTokenId());
        // ABT orders are sent as the travel token plus line items and return here, so station ids,
        // contact email, purchase date and transfer fields are never set for them.
        if (isABTOrder) {
            purchaseRequestV1Builder.setOrder(
                    finalisedOrderInternal.getAbtTravelTokenId(),
                    finalisedOrderInternal.getLineItems()
            );
            return purchaseRequestV1Builder;
        }

        // Station ids are only set when both stations are present.
        Integer originStationId = null;
        Integer destinationStationId = null;
        // If either station is missing, both ids are passed to the builder as null.
        if (finalisedOrderInternal.getOriginStation() != null && finalisedOrderInternal.getDestinationStation() != null) {
            originStationId = finalisedOrderInternal.getOriginStation().getStationId();
            destinationStationId = finalisedOrderInternal.getDestinationStation().getStationId();
        }

        // loginStatus is dereferenced directly here, so it must be non-null for non-ABT orders. A
        // logged-in account's email overrides the email passed in, even when that account email is
        // null.
        String contactEmailAddress = (loginStatus.getUserAccount() != null) ?
            loginStatus.getUserAccount().getEmailAddress() : emailAddress;
        purchaseRequestV1Builder.setProducts(
            originStationId, 
            destinationStationId,
            finalisedOrderInternal.getLineItems(),
            contactEmailAddress,
            PurchaseUtils.getEffectivePurchaseDateUTC(purchaseOptions),
            finalisedOrderInternal.getMultiLegJourneyId(),
            finalisedOrderInternal.getPreviousTransferAgencyId(),
            finalisedOrderInternal.getNextTransferAgencyId());

        return purchaseRequestV1Builder;
    }

    /**
     * Returns null rather than a partial sum when either input is null, e.g. (300, null) gives
     * null and (300, 50) gives 350.
     */
    private Long getNetworkingDurationMillis(Long firstTime, Long secondTime) {
        if (firstTime == null || secondTime == null) {
            return null;
        } else {
            return firstTime + secondTime;
        }
    }

    /**
     * Only presence matters: any non-null token id marks the order as ABT.
     */
    private boolean isABTOrder(final String abtTokenId) {
        return abtTokenId != null;
    }

    /**
     * Logs an error and returns a result with a null object and the error.
     *  
     * @param error the error to be handled 
     * @return the Error object encased in a JobResult
     */
    private JobResult<Void> notifyError(final Error error, Long networkingDurationMillis) {
        // Every error passed here is logged before it is wrapped into a failed JobResult together
        // with the given networking time.
        errorLogger.logSDKError(error);
        return PurchaseError.errorAsFailureResult(error, networkingDurationMillis);
    }

    private Error verifySplitPaymentAmounts(
            long firstAmount,
            long secondAmount,
            long minimumSplitPaymentAmount,
            long amountToPay
    ) {
        // Checks run in a fixed order and the first one that fails decides the error: integer
        // range, then the per-payment minimum, then the sum against the payment due. For example,
        // 3,000,000,000 for either amount gives the above-maximum error even if the sum is also
        // wrong.
        if (firstAmount > Integer.MAX_VALUE || secondAmount > Integer.MAX_VALUE) {
            return new PurchaseError(PurchaseError.CODE_AMOUNT_ABOVE_INTEGER_MAX,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error.");
        }
        else if (minimumSplitPaymentAmount > firstAmount || minimumSplitPaymentAmount > secondAmount) {
            return new PurchaseError(PurchaseError.CODE_SPLIT_PAYMENT_AMOUNT_LESS_THAN_MIN_SPLIT_PAYMENT_AMOUNT,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error.");
        }
        else if (amountToPay != firstAmount + secondAmount) {
            return new PurchaseError(PurchaseError.CODE_SUM_OF_SPLIT_PAYMENT_AMOUNTS_NOT_EQUAL_TO_THE_PAYMENT_DUE,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error.");
        }
        // Null tells the caller that both amounts are acceptable.
        return null;
    }
}
