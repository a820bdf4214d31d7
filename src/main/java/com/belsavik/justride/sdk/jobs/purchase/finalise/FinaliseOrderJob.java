/*
 * Turns a stored, listed order into a finalised order, which is cached and returned as a
 * JobResult. getFinalisedOrderInternal runs a fixed sequence: purchase mode, cached order,
 * selection, login status, account requirement, transaction fee, optional promotion validation,
 * then payment options for the amount due. A failing step returns a failed result at once, so
 * later lookups are not made and nothing is cached. On success, buildFinalisedOrder assembles the
 * prices, line items, promotion codes and filtered payment options. The result is added to
 * FinalisedOrdersCache, whose stored ids are also sent with later promotion validations.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.models.purchase.PaymentOption;
import com.belsavik.justride.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionCodeInternal;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationCode;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.config.PurchaseModes;
import com.belsavik.justride.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.justride.sdk.jobs.purchase.create.CreatePromotionValidationJob;
import com.belsavik.justride.sdk.jobs.purchase.get.GetFeeJob;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.ticket.Price;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.state.FinalisedOrdersCache;
import com.belsavik.justride.sdk.state.Orders;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Creates a finalised order from a listed order.
 *
 * The following conditions must be met for this order to be created:
 *
 * 1. The SDK must be in SDK payment mode or External MPG payment mode
 *
 * 2. The orderId in the order summary must correspond to a locally stored order
 *
 * 3. There must be at least 1 product selected in the locally stored order
 *
 * 4. If any selected products require a user account to be logged in, there must be a
 * logged in user account
 *
 * 5. If any selected products have transaction fees, these fees must be retrieved.
 *
 * 6. If selection keys are given and a user is logged in, the promotion validation must succeed.
 *
 * 7. Payment options must be available for the amount due
 *
 * The amount due is calculated from the (promoted) total price and the transaction fee.
 */
public class FinaliseOrderJob {

    private final GetFeeJob.Factory getFeeJobFactory;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final GetPaymentOptionsInternalJob getPaymentOptionsInternalJob;
    /**
     * Read for the ids of earlier finalised orders, which are sent with promotion validation, and
     * written once with each newly built finalised order.
     */
    private final FinalisedOrdersCache finalisedOrdersCache;
    private final LineItemListFactory lineItemListFactory;
    /**
     * Holds the listed orders, looked up by the order id in the summary.
     */
    private final Orders ordersCache;
    private final PurchaseModes purchaseModes;
    private final PlatformUUIDGenerator platformUUIDGenerator;
    private final PaymentOptionsInternalFactory paymentOptionsInternalFactory;
    private final CreatePromotionValidationJob createPromotionValidationJob;

    public FinaliseOrderJob(
            GetFeeJob.Factory getFeeJobFactory,
            GetLoginStatusUseCase getLoginStatusUseCase,
            GetPaymentOptionsInternalJob getPaymentOptionsInternalJob,
            FinalisedOrdersCache finalisedOrdersCache,
            LineItemListFactory lineItemListFactory,
            Orders ordersCache,
            PurchaseModes purchaseModes,
            PlatformUUIDGenerator platformUUIDGenerator,
            PaymentOptionsInternalFactory paymentOptionsInternalFactory,
            CreatePromotionValidationJob createPromotionValidationJob
    ) {

        this.getFeeJobFactory = getFeeJobFactory;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.getPaymentOptionsInternalJob = getPaymentOptionsInternalJob;
        this.finalisedOrdersCache = finalisedOrdersCache;
        this.lineItemListFactory = lineItemListFactory;
        this.ordersCache = ordersCache;
        this.purchaseModes = purchaseModes;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.paymentOptionsInternalFactory = paymentOptionsInternalFactory;
        this.createPromotionValidationJob = createPromotionValidationJob;
    }

    /**
     * Generates a fresh UUID as the finalised order id on each call. The totalPrice argument is
     * the amount due including any fee. The total computed below is the after-promotion price
     * without the fee.
     */
    private FinalisedOrderInternal buildFinalisedOrder(
            Order order,
            List<PaymentOption> paymentOptions,
            LoginStatus loginStatus,
            Price totalPrice,
            Price fee,
            Set<String> selectionKeys,
            PromotionValidationResponse promotionValidationResponse
    ) {
        String finalisedOrderId = platformUUIDGenerator.randomUUID();
        boolean isLoggedIn = loginStatus.isLoggedIn();
        String currencyCode = order.getTotalPrice().getCurrencyCode();
        List<LineItem> lineItems = lineItemListFactory.create(order, promotionValidationResponse);

        PaymentOptionsInternal paymentOptionsInternal =
                paymentOptionsInternalFactory.create(paymentOptions, isLoggedIn);

        // When the order has an abtTravelTokenId, supports3ds is forced to false, whatever the
        // factory set.
        if (order.getAbtTravelTokenId() != null) {
            paymentOptionsInternal.setSupports3ds(false);
        }

        Price total = extractTotal(currencyCode, order, promotionValidationResponse);
        Price initialSubtotal = extractInitial(currencyCode, order, promotionValidationResponse);
        // Savings are the initial amount minus the after-promotion amount. For example, an initial
        // 1000 and an after-promotion 800 give savings of 200. Without a promotion response both
        // values come from the order total, so savings are 0.
        Price promotionSavings = new Price(currencyCode,
                initialSubtotal.getAmount() - total.getAmount());

        Set<PromotionCodeInternal> promotionCodes = buildPromotionCodes(promotionValidationResponse);

        return new FinalisedOrderInternal(
                finalisedOrderId,
                lineItems,
                totalPrice,
                paymentOptionsInternal,
                total,
                fee,
                initialSubtotal,
                promotionSavings,
                order.getOriginStation(),
                order.getDestinationStation(),
                extractLedgerPosition(paymentOptions, isLoggedIn),
                order.getMultiLegJourneyId(),
                order.getPreviousTransferAgencyId(),
                order.getNextTransferAgencyId(),
                order.getAbtTravelTokenId(),
                promotionCodes,
                promotionValidationResponse != null ?
                        promotionValidationResponse.getKey() : null
        );
    }

    private Set<PromotionCodeInternal> buildPromotionCodes(
            PromotionValidationResponse promotionValidationResponse) {
        return promotionValidationResponse != null
                ? extractPromotionCodes(promotionValidationResponse)
                : Collections.emptySet();

    }

    /**
     * A null fee leaves the total unchanged. Otherwise the amounts are added and the total's
     * currency is kept; for example, 800 plus a fee of 50 gives 850.
     */
    private Price calculatePaymentDue(Price total, Price fees) {
        if (fees == null) {
            return total;
        }
        Integer totalInt = total.getAmount();
        Integer totalDue = fees.getAmount() + totalInt;
        return new Price(total.getCurrencyCode(), totalDue);
    }

    /**
     * Every error built here carries the same generic message, so only the code tells them apart.
     */
    private JobResult<FinalisedOrderInternal> error(int code) {
        return PurchaseError.errorAsFailureResult(
                new PurchaseError(code,
                        "See the 'Handling Errors from the SDK' page (https://docs.example/errors) for information about this error."));
    }

    private Price extractInitial(String currencyCode,  Order order,
            PromotionValidationResponse promotionValidationResponse) {
        // With a response, the initial amount comes from the response but the currency code comes
        // from the order.
        return promotionValidationResponse != null ?
                new Price(currencyCode,
                        promotionValidationResponse.getOrderPrice().getInitial().getAmount())
                :
                order.getTotalPrice();
    }

    private boolean isNotStoredValue(PaymentOption option) {
        return !isStoredValue(option);
    }

    private boolean isNotWebPayment(PaymentOption option) {
        return !isWebPayment(option);
    }

    /**
     * Returns the ledger position of the first SVA option. The result is null when the user is
     * logged out or no SVA option exists.
     */
    private String extractLedgerPosition(List<PaymentOption> paymentOptions, boolean isLoggedIn) {
        if (!isLoggedIn) {
            return null;
        } else {
            String ledgerPosition = null;
            for (PaymentOption option : paymentOptions) {
                if ("SVA".equals(option.getType())) {
                    ledgerPosition = option.getLedgerPosition();
                    break;
                }
            }
            return ledgerPosition;
        }
    }

    private Set<PromotionCodeInternal> extractPromotionCodes(
            PromotionValidationResponse promotionValidationResponse) {
        // The codes are collected into a set, so entries that PromotionCodeInternal treats as
        // equal collapse into one.
        return promotionValidationResponse.getCodes().stream()
                .map(this::toPromotionCodeInternal)
                .collect(Collectors.toSet());
    }


    private Price extractTotal(String currencyCode, Order order,
            PromotionValidationResponse promotionValidationResponse) {
        return promotionValidationResponse != null ?
                new Price(currencyCode,
                        promotionValidationResponse.getOrderPrice().getAfterPromotion().getAmount())
                :
                order.getTotalPrice();
    }

    /**
     * Uses the sub-brand of the first product in the available-products map's iteration order.
     */
    private String getSubBrandId(Order order) {
        return order.getAvailableProducts().values().iterator().next().getSubBrandId();
    }

    /**
     * Only selected products are checked. A selected id that is absent from the available products
     * is skipped rather than treated as having a fee.
     */
    private boolean hasTransactionFees(Order order) {
        for (Integer key : order.getSelectedProducts().keySet()) {
            Product product = order.getAvailableProducts().get(key);
            if (product != null && product.getTransactionFee() != null) {
                return true;
            }
        }
        return false;
    }

    private boolean isStoredValue(PaymentOption option) {
        return "SVA".equals(option.getType());
    }

    private boolean isWebPayment(PaymentOption option) {
        return "WEBPAYMENTS".equals(option.getType());
    }

    private List<PaymentOption> normalizePaymentOptions(List<PaymentOption> paymentOptions,
            Price totalAndFee, Set<String> selectionKeys) {
        // Nothing to pay for a zero amount; with selection keys, stored value and
        // web payment options are excluded.
        if (totalAndFee.getAmount() == 0) {
            return Collections.emptyList();
        } else if (!selectionKeys.isEmpty()) {
            // Filtering depends on whether selection keys were given, not on whether validation
            // ran. A logged-out user who passes keys still loses the SVA and WEBPAYMENTS options.
            return paymentOptions.stream()
                    .filter(this::isNotStoredValue)
                    .filter(this::isNotWebPayment)
                    .collect(Collectors.toList());
        } else {
            return paymentOptions;
        }
    }

    /**
     * Used for fee lookup failures, mapping the error through a broker mapper built with the
     * "purchase" context.
     */
    private JobResult<FinalisedOrderInternal> notifyHttpError(com.belsavik.justride.sdk.error.Error error) {
        return JobResult.failureResult(
                new BrokerHttpErrorMapper.Builder("purchase").build().mapError(error));
    }

    /**
     * Returns true as soon as any selected product needs an account. Selected ids missing from the
     * available products are ignored.
     */
    private boolean requiresAccount(Order order) {
        for (Integer key : order.getSelectedProducts().keySet()) {
            Product product = order.getAvailableProducts().get(key);
            if (product != null && product.isAccountRequired()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any status other than APPLIED is reported as "NOT_APPLIED", including a null status.
     */
    private String toPromotionCodeStatus(PromotionValidationCode promotionValidationCode) {
        return promotionValidationCode.getStatus() == PromotionValidationCode.PromotionCodeStatus.APPLIED
                ? "APPLIED"
                : "NOT_APPLIED";
    }

    private PromotionCodeInternal toPromotionCodeInternal(
            PromotionValidationCode promotionValidationCode) {
        return new PromotionCodeInternal(promotionValidationCode.getCode(),
                toPromotionCodeStatus(promotionValidationCode), promotionValidationCode.getMessage());
    }

    /**
     * The function which when executed completes this job and gets the finalised order.
     */
    public JobResult<FinalisedOrderInternal> getFinalisedOrder(OrderSummary orderSummary,
            Set<String> selectionKeys) {
        // Delegates directly to getFinalisedOrderInternal, which holds the whole sequence of
        // checks.
        return getFinalisedOrderInternal(orderSummary, selectionKeys);
    }

    public JobResult<FinalisedOrderInternal> getFinalisedOrderInternal(OrderSummary orderSummary,
            Set<String> selectionKeys) {
        // Fails only when neither the SDK purchase mode nor the external MPG purchase mode is
        // available; either one is enough to continue.
        if (!purchaseModes.isSDKPurchaseModeAvailable()
                && !purchaseModes.isExternalMPGPurchaseModeAvailable()) {
            return error(PurchaseError.CODE_FINALISE_ORDER_NOT_AVAILABLE);
        }

        String id = orderSummary.getOrderId();

        // Get the order
        Order order = ordersCache.getOrderById(id);
        if (order == null) {
            return error(PurchaseError.CODE_NO_ORDER_FOUND_WITH_GIVEN_ID);
        }

        // Check that the order has at least 1 product in it
        if (order.getSelectedProducts().isEmpty()) {
            return error(PurchaseError.CODE_NO_PRODUCTS_SELECTED);
        }

        // Get the logged-in status, so we can determine the payment options available
        JobResult<LoginStatus> getLoginStatusResult = getLoginStatusUseCase.execute();
        if (getLoginStatusResult.hasFailed()) {
            return PurchaseError.errorAsFailureResult(getLoginStatusResult.getFailure());
        }

        LoginStatus loginStatus = getLoginStatusResult.getSuccess();
        boolean isLoggedIn = loginStatus.isLoggedIn();

        boolean requiresAccount = requiresAccount(order);
        // The account check comes before the fee lookup, so a logged-out user never triggers the
        // fee request for products that need an account.
        if (requiresAccount && !isLoggedIn) {
            return error(PurchaseError.CODE_PRODUCTS_REQUIRE_USER_ACCOUNT);
        }

        // Get the fee
        Price fee = null;
        boolean hasTransactionFees = hasTransactionFees(order);
        if (hasTransactionFees) {
            // The fee is requested only when a selected product has a transaction fee; otherwise
            // fee stays null and adds nothing to the amount due.
            JobResult<Price> getFeeResult = getFeeJobFactory.create(order).execute();
            if (getFeeResult.hasFailed()) {
                return notifyHttpError(getFeeResult.getFailure());
            }

            fee = getFeeResult.getSuccess();
            // A successful fee result with no value is still treated as a failure and stops the
            // job.
            if (fee == null) {
                return error(200);
            }
        }

        PromotionValidationResponse promotionValidationResponse = null;

        // Validation runs only when keys are given and the user is logged in. A logged-out
        // caller's keys are not validated and do not change the price.
        if (!selectionKeys.isEmpty() && isLoggedIn) {
            // Ids of previously cached finalised orders are collected, and null or empty ids are
            // dropped before sending.
            List<String> finalisedOrderIds = finalisedOrdersCache.getFinalisedOrders().stream()
                    .map(FinalisedOrderInternal::getFinalisedOrderId)
                    .filter(s -> s != null && !s.isEmpty())
                    .collect(Collectors.toList());
            String loginId = loginStatus.getUserAccount().getAccountId();
            // The client order id is a fresh UUID and is separate from the finalised order id that
            // buildFinalisedOrder generates later.
            JobResult<PromotionValidationResponse> promotionJobResult = createPromotionValidationJob.createPromotionValidation(
                    selectionKeys,
                    orderSummary,
                    platformUUIDGenerator.randomUUID(),
                    finalisedOrderIds,
                    loginId);
            if (promotionJobResult.hasFailed()) {

                // A failed validation ends the job, so a rejected promotion stops finalisation
                // instead of falling back to the full price.
                return PurchaseError.errorAsFailureResult(promotionJobResult.getFailure());
            }
            promotionValidationResponse = promotionJobResult.getSuccess();
        }

        Price orderPrice = order.getTotalPrice();

        // The promoted price takes its amount from the response but the order's currency code. For
        // example, an order of 1000 promoted to 700 with a fee of 30 gives an amount due of 730.
        Price promotionPriceDue = promotionValidationResponse != null ?
                new Price(order.getTotalPrice().getCurrencyCode(),
                        promotionValidationResponse.getOrderPrice().getAfterPromotion()
                                .getAmount())
                :
                orderPrice;
        // Fee is added after the promotion has applied
        Price totalDue = calculatePaymentDue(promotionPriceDue, fee);

        String subBrandId = getSubBrandId(order);

        // Get the payment options
        JobResult<List<PaymentOption>> getPaymentOptionsResult =
                getPaymentOptionsInternalJob.getPaymentOptions(loginStatus, subBrandId, totalDue.getAmount());
        if (getPaymentOptionsResult.hasFailed()) {
            return PurchaseError.errorAsFailureResult(getPaymentOptionsResult.getFailure());
        }

        List<PaymentOption> paymentOptions = getPaymentOptionsResult.getSuccess();
        // This check runs on the unfiltered list. A zero-due order with any options passes here
        // and then receives an empty list from normalizePaymentOptions. A list that filtering
        // empties also passes.
        if (paymentOptions.isEmpty()) {
            return error(PurchaseError.CODE_NO_PAYMENT_OPTIONS_AVAILABLE);
        }

        // Build the finalised order
        FinalisedOrderInternal finalisedOrder = buildFinalisedOrder(order,
                normalizePaymentOptions(paymentOptions, totalDue, selectionKeys),
                loginStatus, totalDue, fee, selectionKeys, promotionValidationResponse);

        // Save the finalised order
        finalisedOrdersCache.addFinalisedOrder(finalisedOrder);

        // The order is cached before returning, so each successful call adds one new finalised
        // order with its own id.
        return JobResult.successResult(finalisedOrder);
    }
}
