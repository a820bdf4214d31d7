package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.models.purchase.ExternalOrderRequest;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.loyalty.GetLoyaltyCountersUseCase;
import com.belsavik.justride.sdk.jobs.loyalty.GetRedeemLoyaltyTicketInfoUseCase;
import com.belsavik.justride.sdk.jobs.loyalty.RedeemLoyaltyTicketUseCase;
import com.belsavik.justride.sdk.jobs.purchase.GetSaveCardInfoUseCase;
import com.belsavik.justride.sdk.jobs.purchase.create.CreateOrderJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.FinaliseOrderUseCase;
import com.belsavik.justride.sdk.jobs.purchase.finalise.GetFinalisedOrderByIdUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GeneratePayzonePayloadUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetExternalOrderRequestUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetExternalPaymentRequestUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetOrderSummaryByIdUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetSavedCardsUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.Complete3DSPurchaseUseCase;
import com.belsavik.justride.sdk.jobs.purchase.finalise.CompleteExternalOrderRequestUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.CompletePaymentWithStoredValueUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.CompletePurchaseUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.MarkPurchaseAsSuccessfulUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.AddProductToOrderUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.RemoveProductFromOrderUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.RemoveSavedCardUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.UpdateSavedCardUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.ZeroValueTransactionsUseCase;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyCounters;
import com.belsavik.justride.sdk.models.loyalty.RedeemLoyaltyTicketInfo;
import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentResponse;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.purchase.SaveCardInfo;
import com.belsavik.justride.sdk.models.purchase.StoredValuePaymentResponse;
import com.belsavik.justride.sdk.models.purchase.UpdateCardData;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * This aspect of the SDK API contains methods related to creating, finalising and paying for
 * orders, as well as saved cards and loyalty tickets.
 */
public class PurchaseUseCases {

    /**
     * Every method looks its use case or job up through this locator at call time instead of
     * holding it in a field, so each call uses whatever the locator returns for that type then.
     */
    private final ServiceLocator serviceLocator;

    public PurchaseUseCases(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * This creates the order. The orderSummary object contains the order data.
     *
     * @param productCategoryCodes list of product category codes to be used in the order
     * @param statuses list of product summary style names
     * @param ruleVersion rule version from the brand registry eg. v2. This parameter is optional and can be null.
     */
    private UseCaseResult<OrderSummary> createOrderInternal(
            final List<String> productCategoryCodes,
            final List<String> statuses,
            final String ruleVersion
    ) {
        // Shared by the category-based creators below. They differ only in the category codes and
        // status style names they pass, and ruleVersion may be null.
        final JobResult<OrderSummary> result = serviceLocator.get(CreateOrderJob.class)
                .createOrder(productCategoryCodes, statuses, ruleVersion);
        return new UseCaseResult<>(result);
    }

    /**
     * Add a ProductSummary to the Order.
     *
     * @param orderSummary order to which product must be added
     * @param productSummary product to be added to order
     * @param quantity  product quantity
     * @return Order Summary with added product to order
     */
    public UseCaseResult<OrderSummary> addProductToOrder(
            final OrderSummary orderSummary,
            final ProductSummary productSummary,
            final Integer quantity
    ) {
        // Only the two ids reach the use case, so a null productSummary or orderSummary throws
        // NullPointerException here, before any use case is looked up. quantity is forwarded
        // exactly as given.
        final int productId = productSummary.getProductId();
        final String orderId = orderSummary.getOrderId();
        final JobResult<OrderSummary> result = serviceLocator.get(AddProductToOrderUseCase.class)
                .execute(productId, orderId, quantity);
        return new UseCaseResult<>(result);
    }

    /**
     * Complete a purchase by submitting 3DS authentication data.
     *
     * @param finalisedOrder the finalised order that was successfully acquired after finaliseOrder
     * @param threeDSSessionData 3DS session data
     * @param purchaseOptions optional additional data for the purchase
     * @return the result of the completed 3DS purchase
     */
    public UseCaseResult<PaymentResponse> complete3DSPurchase(
            final FinalisedOrder finalisedOrder,
            final PaymentData threeDSSessionData,
            final PurchaseOptions purchaseOptions
    ) {
        final Complete3DSPurchaseUseCase completePurchaseUseCase =
                serviceLocator.get(Complete3DSPurchaseUseCase.class);
        // Only the finalised order id goes on, so a null finalisedOrder throws before the use case
        // runs. The 3DS session data and purchaseOptions are forwarded as given.
        final JobResult<PaymentResponse> result = completePurchaseUseCase
                .complete3DSPurchase(
                        finalisedOrder.getFinalisedOrderId(),
                        threeDSSessionData,
                        purchaseOptions
                );
        return new UseCaseResult<>(result);
    }

    /**
     * Completes an external order request.
     *
     * @param externalOrderRequest the request that was acquired after calling "getExternalOrderRequest"
     */
    public UseCaseResult<Void> completeExternalOrderRequest(
            final ExternalOrderRequest externalOrderRequest
    ) {
        // The factory binds the request, so execute() takes no arguments. A use case is created on
        // each call rather than reused.
        final CompleteExternalOrderRequestUseCase useCase = serviceLocator
                .get(CompleteExternalOrderRequestUseCase.Factory.class)
                .create(externalOrderRequest);

        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Complete the purchase using stored value.
     *
     * @param finalisedOrder the finalised order that was successfully acquired after finaliseOrder
     * @param purchaseOptions optional additional data for the purchase
     * @return the result of the completed purchase
     */
    public UseCaseResult<StoredValuePaymentResponse> completePaymentWithStoredValue(
            final FinalisedOrder finalisedOrder,
            final PurchaseOptions purchaseOptions
    ) {
        final CompletePaymentWithStoredValueUseCase useCase =
                serviceLocator.get(CompletePaymentWithStoredValueUseCase.class);

        // As in the other payment paths, only the finalised order id is taken from finalisedOrder,
        // and purchaseOptions is forwarded as given.
        final JobResult<StoredValuePaymentResponse> result = useCase
                .completePaymentWithStoredValue(
                        finalisedOrder.getFinalisedOrderId(),
                        purchaseOptions
                );
        return new UseCaseResult<>(result);
    }

    /**
     * Complete a purchase by providing both a main and a residual payment data to pay for the order.
     *
     * @param finalisedOrder the finalised order that was successfully acquired after finaliseOrder
     * @param mainPaymentData main payment data to be used in payment
     * @param mainAmount main payment amount to be used in payment
     * @param residualPaymentData residual payment data to be used in payment
     * @param residualAmount residual payment amount to be used in payment
     * @param purchaseOptions optional additional data for the purchase
     */
    public UseCaseResult<Void> completePurchase(
            final FinalisedOrder finalisedOrder,
            final PaymentData mainPaymentData,
            final long mainAmount,
            final PaymentData residualPaymentData,
            final long residualAmount,
            final PurchaseOptions purchaseOptions
    ) {
        final CompletePurchaseUseCase completePurchaseUseCase =
                serviceLocator.get(CompletePurchaseUseCase.class);
        // Both data and amount pairs are forwarded as given. Nothing in this method compares the
        // two amounts with each other or with the order.
        final JobResult<Void> result = completePurchaseUseCase
                .completePurchase(
                        finalisedOrder.getFinalisedOrderId(),
                        mainPaymentData,
                        mainAmount,
                        residualPaymentData,
                        residualAmount,
                        purchaseOptions
                );
        return new UseCaseResult<>(result);
    }

    /**
     * This creates an ABT order.
     *
     * @param ruleVersion rule version from the brand registry eg. v2. This parameter is optional and can be null.
     */
    public UseCaseResult<OrderSummary> createABTOrder(
            final String ruleVersion
    ) {
        // The category list is fixed to "ABT" and the status style list to "ABT_PURCHASED". Both
        // lists have one element and cannot be modified.
        return createOrderInternal(
                Collections.singletonList("ABT"),
                Collections.singletonList("ABT_PURCHASED"),
                ruleVersion
        );
    }

    /**
     * This creates an ABT order for the given product category codes.
     *
     * @param productCategoryCodes product category codes that will be used in the order
     * @param ruleVersion rule version from the brand registry eg. v2. This parameter is optional and can be null.
     */
    public UseCaseResult<OrderSummary> createABTOrder(
            final List<String> productCategoryCodes,
            final String ruleVersion
    ) {
        // The caller picks the categories, but the status style stays "ABT_PURCHASED", the same as
        // in the one-argument overload.
        return createOrderInternal(
                productCategoryCodes,
                Collections.singletonList("ABT_PURCHASED"),
                ruleVersion
        );
    }

    /**
     * This creates a flat fare order.
     */
    public UseCaseResult<OrderSummary> createFlatFareOrder() {
        // The job is called with no arguments, unlike the category-based creators, which go
        // through createOrderInternal.
        final JobResult<OrderSummary> result = serviceLocator.get(CreateOrderJob.class)
                .createFlatFareOrder();
        return new UseCaseResult<>(result);
    }

    /**
     * This creates the order. The orderSummary object contains the order data.
     *
     * @param originStation of the journey
     * @param destinationStation of the journey
     * @param ruleVersion rule version from the brand registry eg. v2
     * @param cardNumber card number of the user's card
     * @param productCode product code from the brand registry
     */
    public UseCaseResult<OrderSummary> createOrder(
            final Station originStation,
            final Station destinationStation,
            final String ruleVersion,
            final String cardNumber,
            final String productCode
    ) {
        // Every argument, including cardNumber and productCode, is forwarded in this order with no
        // checks here.
        final JobResult<OrderSummary> result = serviceLocator.get(CreateOrderJob.class)
                .createOrder(originStation, destinationStation, ruleVersion, cardNumber, productCode);
        return new UseCaseResult<>(result);
    }

    /**
     * This creates the order between the two stations.
     *
     * @param originStation of the journey
     * @param destinationStation of the journey
     * @param option option passed on to the order creation
     */
    public UseCaseResult<OrderSummary> createOrder(
            final Station originStation,
            final Station destinationStation,
            final boolean option
    ) {
        final JobResult<OrderSummary> result = serviceLocator.get(CreateOrderJob.class)
                .createOrder(originStation, destinationStation, option);
        return new UseCaseResult<>(result);
    }

    /**
     * This creates the order between the two stations, with the option disabled.
     *
     * @param originStation of the journey
     * @param destinationStation of the journey
     */
    public UseCaseResult<OrderSummary> createOrder(
            final Station originStation,
            final Station destinationStation
    ) {
        // Delegates with option set to false, so both station overloads end in the same job call.
        return createOrder(originStation, destinationStation, false);
    }

    /**
     * This finalises the order.
     *
     * @param orderSummary object contains the order data
     * @param ruleVersions versions of the rule registry to be used
     *
     * @see #finaliseOrder(OrderSummary)
     */
    public UseCaseResult<FinalisedOrder> finaliseOrder(
            final OrderSummary orderSummary,
            final Set<String> ruleVersions
    ) {
        final FinaliseOrderUseCase finaliseOrderUseCase = serviceLocator.get(
                FinaliseOrderUseCase.class);
        final JobResult<FinalisedOrder> result = finaliseOrderUseCase
                .getFinalisedOrder(orderSummary, ruleVersions);
        return new UseCaseResult<>(result);
    }

    /**
     * This finalises the order with no rule versions.
     *
     * @param orderSummary object contains the order data
     */
    public UseCaseResult<FinalisedOrder> finaliseOrder(
            final OrderSummary orderSummary
    ) {
        // An empty set that cannot be modified means no rule versions. Only the two-argument
        // overload reaches the use case.
        return finaliseOrder(orderSummary, Collections.<String>emptySet());
    }

    /**
     * Gets the external order request for the given order, without a requested transport.
     *
     * @param orderSummary object contains the order data
     */
    public UseCaseResult<ExternalOrderRequest> getExternalOrderRequest(
            final OrderSummary orderSummary
    ) {
        // A null requestedTransport means no transport is requested. This overload behaves exactly
        // like the two-argument one called with null.
        final GetExternalOrderRequestUseCase getExternalOrderRequestUseCase =
                serviceLocator.get(GetExternalOrderRequestUseCase.Factory.class)
                        .create(orderSummary, null);

        return new UseCaseResult<>(getExternalOrderRequestUseCase.execute());
    }

    /**
     * Gets the external order request for the given order.
     *
     * @param orderSummary object contains the order data
     * @param requestedTransport optional requested transport
     */
    public UseCaseResult<ExternalOrderRequest> getExternalOrderRequest(
            final OrderSummary orderSummary,
            final String requestedTransport
    ) {
        final GetExternalOrderRequestUseCase getExternalOrderRequestUseCase =
                serviceLocator.get(GetExternalOrderRequestUseCase.Factory.class)
                        .create(orderSummary, requestedTransport);

        return new UseCaseResult<>(getExternalOrderRequestUseCase.execute());
    }

    /**
     * Gets the external payment request for the given order, without a requested transport.
     *
     * @param finalisedOrder the finalised order that was successfully acquired after finaliseOrder
     */
    public UseCaseResult<ExternalPaymentRequest> getExternalPaymentRequest(
            final FinalisedOrder finalisedOrder
    ) {
        // The same as calling the two-argument overload with a null requestedTransport.
        final GetExternalPaymentRequestUseCase getExternalPaymentRequestUseCase =
                serviceLocator.get(GetExternalPaymentRequestUseCase.Factory.class)
                        .create(
                                finalisedOrder.getFinalisedOrderId(),
                                null
                        );

        return new UseCaseResult<>(getExternalPaymentRequestUseCase.execute());
    }

    /**
     * Gets the external payment request for the given order.
     *
     * @param finalisedOrder the finalised order that was successfully acquired after finaliseOrder
     * @param requestedTransport optional requested transport
     */
    public UseCaseResult<ExternalPaymentRequest> getExternalPaymentRequest(
            final FinalisedOrder finalisedOrder,
            final String requestedTransport
    ) {
        final GetExternalPaymentRequestUseCase getExternalPaymentRequestUseCase =
                serviceLocator.get(GetExternalPaymentRequestUseCase.Factory.class)
                        .create(
                                finalisedOrder.getFinalisedOrderId(),
                                requestedTransport
                        );

        return new UseCaseResult<>(getExternalPaymentRequestUseCase.execute());
    }

    /**
     * Gets a finalised order by its id.
     *
     * @param finalisedOrderId id of the finalised order
     */
    public UseCaseResult<FinalisedOrder> getFinalisedOrderById(
            final String finalisedOrderId
    ) {
        final GetFinalisedOrderByIdUseCase useCase =
                serviceLocator.get(GetFinalisedOrderByIdUseCase.class);
        final JobResult<FinalisedOrder> result = useCase.getFinalisedOrderById(finalisedOrderId);
        return new UseCaseResult<>(result);
    }

    /**
     * Gets the loyalty counters.
     *
     * @param ruleVersions versions of the rule registry to be used
     */
    public UseCaseResult<LoyaltyCounters> getLoyaltyCounters(
            final Set<String> ruleVersions
    ) {
        final GetLoyaltyCountersUseCase useCase = serviceLocator.get(GetLoyaltyCountersUseCase.class);
        final JobResult<LoyaltyCounters> result = useCase.getLoyaltyCounters(ruleVersions);
        return new UseCaseResult<>(result);
    }

    /**
     * Gets the loyalty counters with no rule versions.
     */
    public UseCaseResult<LoyaltyCounters> getLoyaltyCounters() {
        // An empty set that cannot be modified means no rule versions. The overload that takes a
        // set does the work.
        return getLoyaltyCounters(Collections.<String>emptySet());
    }

    /**
     * Gets an order summary by its id.
     *
     * @param orderId id of the order
     */
    public UseCaseResult<OrderSummary> getOrderSummaryById(
            final String orderId
    ) {
        // The factory binds orderId, so execute() takes no arguments.
        final GetOrderSummaryByIdUseCase useCase = serviceLocator
                .get(GetOrderSummaryByIdUseCase.Factory.class)
                .create(orderId);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Generates the Payzone barcode payload.
     */
    public UseCaseResult<String> getPayzoneBarcode() {
        final GeneratePayzonePayloadUseCase useCase =
                serviceLocator.get(GeneratePayzonePayloadUseCase.class);
        final JobResult<String> result = useCase.generatePayzonePayload();
        return new UseCaseResult<>(result);
    }

    /**
     * Gets the information needed to redeem a loyalty ticket.
     */
    public UseCaseResult<RedeemLoyaltyTicketInfo> getRedeemLoyaltyTicketInfo(
            final Integer firstId,
            final Integer secondId
    ) {
        final GetRedeemLoyaltyTicketInfoUseCase useCase =
                serviceLocator.get(GetRedeemLoyaltyTicketInfoUseCase.class);
        final JobResult<RedeemLoyaltyTicketInfo> result = useCase.getRedeemLoyaltyTicketInfo(firstId, secondId);
        return new UseCaseResult<>(result);
    }

    /**
     * Gets the save card information.
     */
    public UseCaseResult<SaveCardInfo> getSaveCardInfo() {
        final GetSaveCardInfoUseCase useCase = serviceLocator.get(GetSaveCardInfoUseCase.class);
        final JobResult<SaveCardInfo> result = useCase.getSaveCardInfo();
        return new UseCaseResult<>(result);
    }

    /**
     * Gets the saved cards.
     */
    public UseCaseResult<List<Card>> getSavedCards() {
        final GetSavedCardsUseCase useCase = serviceLocator.get(GetSavedCardsUseCase.class);
        final JobResult<List<Card>> result = useCase.execute();
        return new UseCaseResult<>(result);
    }

    /**
     * Marks the purchase as successful.
     *
     * @param orderId id of the purchased order
     */
    public void markPurchaseAsSuccessful(
            final String orderId
    ) {
        // The second argument is always true here. The method returns void, so a caller gets no
        // result back from the use case.
        serviceLocator.get(MarkPurchaseAsSuccessfulUseCase.class).markPurchaseAsSuccessful(orderId, true);
    }

    /**
     * Redeems a loyalty ticket.
     */
    public UseCaseResult<Void> redeemLoyaltyTicket(
            final String firstValue,
            final String secondValue,
            final String thirdValue
    ) {
        final RedeemLoyaltyTicketUseCase useCase = serviceLocator.get(RedeemLoyaltyTicketUseCase.class);
        final JobResult<Void> result = useCase.redeemLoyaltyTicket(firstValue, secondValue, thirdValue);
        return new UseCaseResult<>(result);
    }

    /**
     * Remove a ProductSummary from the Order.
     *
     * @param orderSummary order from which product must be removed
     * @param productSummary product to be removed from order
     * @param quantity  product quantity
     * @return Order Summary with product removed from order
     */
    public UseCaseResult<OrderSummary> removeProductFromOrder(
            final OrderSummary orderSummary,
            final ProductSummary productSummary,
            final Integer quantity
    ) {
        // As with adding, only the two ids are used, so a null summary throws NullPointerException
        // before the use case is looked up.
        final int productId = productSummary.getProductId();
        final String orderId = orderSummary.getOrderId();
        final JobResult<OrderSummary> result = serviceLocator.get(RemoveProductFromOrderUseCase.class)
                .execute(productId, orderId, quantity);
        return new UseCaseResult<>(result);
    }

    /**
     * Removes a saved card.
     *
     * @param card the saved card to remove
     */
    public UseCaseResult<Void> removeSavedCard(
            final Card card
    ) {
        // Only the saved token identifies the card to remove, whereas updateSavedCard passes the
        // whole Card.
        final JobResult<Void> result = serviceLocator.get(RemoveSavedCardUseCase.class)
                .removeSavedCard(card.getSavedToken());
        return new UseCaseResult<>(result);
    }

    /**
     * Saves a card through a zero value transaction.
     *
     * @param reference value passed on with the card
     * @param paymentData payment data of the card
     */
    public UseCaseResult<Void> saveCard(
            final String reference,
            final PaymentData paymentData
    ) {
        final ZeroValueTransactionsUseCase useCase = serviceLocator.get(ZeroValueTransactionsUseCase.class);
        // The card is saved through a zero value transaction. reference and paymentData are
        // forwarded unchanged.
        final JobResult<Void> result = useCase.saveCard(reference, paymentData);
        return new UseCaseResult<>(result);
    }

    /**
     * Updates a saved card.
     *
     * @param card the saved card to update
     * @param updateCardData the new card data
     */
    public UseCaseResult<Void> updateSavedCard(
            final Card card,
            final UpdateCardData updateCardData
    ) {
        final JobResult<Void> result = serviceLocator.get(UpdateSavedCardUseCase.class)
                .updateSavedCard(card, updateCardData);
        return new UseCaseResult<>(result);
    }

    /**
     * This creates the order. The orderSummary object contains the order data.
     *
     * @param productCategoryCodes product category Codes that will be used in the order
     */
    public UseCaseResult<OrderSummary> createOrder(
            final List<String> productCategoryCodes
    ) {
        // The status style is fixed to "MOBILE" and no rule version is sent (null).
        return createOrderInternal(productCategoryCodes, Collections.singletonList(
                "MOBILE"
        ), null);
    }

    /**
     * This creates a flat fare order.
     *
     * @param originStationId of the journey
     * @param destinationStationId of the journey
     * @param ruleVersion rule version from the brand registry eg. v2. This parameter is optional and can be null.
     */
    public UseCaseResult<OrderSummary> createFlatFareOrder(
            final String originStationId,
            final String destinationStationId,
            final String ruleVersion
    ) {
        final JobResult<OrderSummary> result = serviceLocator.get(CreateOrderJob.class)
                .createOrder(originStationId, destinationStationId, ruleVersion);
        return new UseCaseResult<>(result);
    }

    /**
     * This creates a flat fare order using product codes from the brand registry.
     *
     * @param productCategoryCodes product category Codes that will be used in the order
     * @param originStationId of the journey
     * @param destinationStationId of the journey
     * @param ruleVersion rule version from the brand registry eg. v2. This parameter is optional and can be null.
     */
    public UseCaseResult<OrderSummary> createFlatFareOrder(
            final List<String>  productCategoryCodes,
            final String originStationId,
            final String destinationStationId,
            final String ruleVersion
    ) {
        final JobResult<OrderSummary> result = serviceLocator.get(CreateOrderJob.class)
                .createFlatFareOrder(productCategoryCodes, originStationId, destinationStationId, ruleVersion);
        return new UseCaseResult<>(result);
    }

    /**
     * Used to complete a purchase by submitting payment data.
     *
     * @param finalisedOrder the finalised order that was successfully acquired after finaliseOrder
     * @param paymentData payment data to be used in payment
     * @param purchaseOptions optional additional data for the purchase
     * @return the result of the completed purchase
     *
     * @see #completePurchase(FinalisedOrder, PaymentData, long, PaymentData, long, PurchaseOptions)
     */
    public UseCaseResult<Void> completePurchase(
            final FinalisedOrder finalisedOrder,
            final PaymentData paymentData,
            final PurchaseOptions purchaseOptions
    ) {
        final CompletePurchaseUseCase completePurchaseUseCase =
                serviceLocator.get(CompletePurchaseUseCase.class);
        // This is the single-payment form: one PaymentData and no amounts. The six-argument
        // overload splits the payment into a main part and a residual part.
        final JobResult<Void> result = completePurchaseUseCase
                .completePurchase(
                        finalisedOrder.getFinalisedOrderId(),
                        paymentData,
                        purchaseOptions
                );
        return new UseCaseResult<>(result);
    }
}
