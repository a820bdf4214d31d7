/*
 * Wires the purchase flow into the service locator in one pass: order creation and editing, saved
 * cards, external order and payment requests, payment, finalisation and completion. Several
 * objects are built once and handed to more than one job, so those jobs share the same instance:
 * the line item factory, the account API job, the payment data factory, the order progress store
 * and the Luhn algorithm. Order matters inside the method, because MarkPurchaseAsSuccessfulUseCase
 * is fetched back from the locator after being added. MakePurchaseJob, PromotionHttpJobs and the
 * HTTP jobs come from other modules, such as FOrcHttpJobsModule and PromotionHttpJobsModule.
 */
package com.belsavik.justride.sdk.jobs.purchase;

import com.belsavik.justride.sdk.jobs.purchase.payment.PaymentHttpJob;
import com.belsavik.justride.sdk.jobs.network.broker.StringBrokerHttpJob;
import com.belsavik.justride.sdk.jobs.network.TypedJustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.helpers.LuhnAlgorithm;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.justride.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.jobs.config.PurchaseModes;
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.justride.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.justride.sdk.jobs.network.purchase.PromotionHttpJobs;
import com.belsavik.justride.sdk.jobs.purchase.create.CreateOrderJob;
import com.belsavik.justride.sdk.jobs.purchase.create.CreatePromotionValidationJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.FinaliseOrderJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.GetPaymentOptionsInternalJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.LineItemListFactory;
import com.belsavik.justride.sdk.jobs.purchase.finalise.MakePurchaseJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.OrderProgressStore;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PaymentOptionsInternalFactory;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PrepareForPaymentJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.VerifyPaymentCardJob;
import com.belsavik.justride.sdk.jobs.purchase.get.GeneratePayzonePayloadUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetExternalOrderRequestUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetExternalPaymentRequestUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetFeeJob;
import com.belsavik.justride.sdk.jobs.purchase.get.GetFinalisedOrderByIdJob;
import com.belsavik.justride.sdk.jobs.purchase.get.GetOrderSummaryByIdUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetSaveCardInfoInternalJob;
import com.belsavik.justride.sdk.jobs.purchase.get.GetSavedCardsUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.Complete3DSPurchaseUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.CompletePaymentWithStoredValueUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.CompletePurchaseUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.MarkPurchaseAsSuccessfulUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.PaymentDataFactory;
import com.belsavik.justride.sdk.jobs.purchase.update.AddProductToOrderUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.RemoveProductFromOrderUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.RemoveSavedCardUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.UpdateSavedCardUseCase;
import com.belsavik.justride.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.jobs.purchase.create.OrderSummaryFactory;
import com.belsavik.justride.sdk.jobs.token.get.GetTokenJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.state.FinalisedOrders;
import com.belsavik.justride.sdk.state.FinalisedOrdersCache;
import com.belsavik.justride.sdk.state.Orders;

/**
 * Registers the purchase jobs: creating, changing and finalising an order, the saved cards, the
 * external order and payment requests, and the payment steps.
 */
public class PurchaseJobsModule implements Module {

    // The brand that purchases are made for, and whether payment data is sent encrypted.
    private final String brandId;
    private final boolean encryptionEnabled;

    /**
     * The brand id reaches only GetExternalPaymentRequestUseCase.Factory in this method.
     */
    public PurchaseJobsModule(final String brandId, final boolean encryptionEnabled) {
        this.brandId = brandId;
        this.encryptionEnabled = encryptionEnabled;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Orders are kept on the device: creating one lists the server's products for it, and
        // products are then selected in it.
        final LineItemListFactory lineItemListFactory = new LineItemListFactory(new ProductSummary.Factory());
        // The same lineItemListFactory goes to FinaliseOrderJob, so an order's lines are built the
        // same way in its summary and when it is finalised. This summary factory gets its own
        // ProductSummary.Factory instance.
        final OrderSummaryFactory orderSummaryFactory = new OrderSummaryFactory(new ProductSummary.Factory(), lineItemListFactory);
        // CreateOrderJob and the add, remove and summary-lookup use cases all get the Orders
        // service and this one summary factory, so an order created here can be changed and shown
        // by them.
        serviceLocator.addService(new CreateOrderJob(
                serviceLocator.get(JustrideV4HttpJob.class),
                serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                serviceLocator.get(JsonConverterUtils.class),
                serviceLocator.get(Orders.class),
                serviceLocator.get(PlatformUUIDGenerator.class),
                serviceLocator.get(CurrentTimeProvider.class),
                orderSummaryFactory));
        serviceLocator.addService(new AddProductToOrderUseCase(serviceLocator.get(Orders.class), orderSummaryFactory));
        serviceLocator.addService(new RemoveProductFromOrderUseCase(serviceLocator.get(Orders.class), orderSummaryFactory));
        serviceLocator.addService(new GetOrderSummaryByIdUseCase.Factory(serviceLocator.get(Orders.class), orderSummaryFactory));
        // One AccountApiHttpJob instance backs the saved-card use cases, the payload generation
        // and GetSaveCardInfoInternalJob below.
        final AccountApiHttpJob accountApiHttpJob = serviceLocator.get(AccountApiHttpJob.class);
        serviceLocator.addService(new GetSavedCardsUseCase(accountApiHttpJob, serviceLocator.get(JsonConverterUtils.class)));
        serviceLocator.addService(new UpdateSavedCardUseCase(accountApiHttpJob));
        serviceLocator.addService(new RemoveSavedCardUseCase(accountApiHttpJob));
        // Both external request factories look up the wallet id and login status. The payment one
        // also takes the finalised-orders cache, a token job, a UUID generator and the brand id.
        serviceLocator.addService(new GetExternalOrderRequestUseCase.Factory(
                serviceLocator.get(GetWalletIdUseCase.class),
                serviceLocator.get(GetLoginStatusUseCase.class)));
        serviceLocator.addService(new GetExternalPaymentRequestUseCase.Factory(
                serviceLocator.get(FinalisedOrdersCache.class),
                serviceLocator.get(GetWalletIdUseCase.class),
                serviceLocator.get(GetLoginStatusUseCase.class),
                serviceLocator.get(GetTokenJob.class),
                serviceLocator.get(PlatformUUIDGenerator.class),
                brandId));
        serviceLocator.addService(new GeneratePayzonePayloadUseCase(accountApiHttpJob));
        // The payment data factory sits over encrypted in-memory storage. It is registered and
        // passed on as the same instance, to PaymentHttpJob and later to CompletePurchaseUseCase.
        final PaymentDataFactory paymentDataFactory =
                new PaymentDataFactory(serviceLocator.get(PlatformEncryptedMemoryStorage.class));
        serviceLocator.addService(paymentDataFactory);
        // PaymentHttpJob is registered and also handed straight to the 3DS and stored-value use
        // cases, which therefore share it.
        final PaymentHttpJob paymentHttpJob = new PaymentHttpJob(serviceLocator.get(TypedJustrideV4HttpJob.class),
                serviceLocator.get(EdgeAuthenticationTokenRepository.class), paymentDataFactory, serviceLocator.get(JsonConverter.class));
        serviceLocator.addService(paymentHttpJob);
        serviceLocator.addService(new Complete3DSPurchaseUseCase(paymentHttpJob));
        serviceLocator.addService(new CompletePaymentWithStoredValueUseCase(paymentHttpJob));
        // One progress store is shared by MarkPurchaseAsSuccessfulUseCase and
        // CompletePurchaseUseCase, so both work on the same store instance.
        final OrderProgressStore orderProgressStore = new OrderProgressStore();
        serviceLocator.addService(orderProgressStore);
        // MarkPurchaseAsSuccessfulUseCase gets the progress store and the encrypted memory storage
        // that the payment data factory also sits on.
        serviceLocator.addService(new MarkPurchaseAsSuccessfulUseCase(orderProgressStore,
                serviceLocator.get(PlatformEncryptedMemoryStorage.class)));

        // Finalising an order and paying for it; AndroidPurchaseJobsModule fetches the finalise,
        // finalised-order and save-card-info jobs, so they are registered here, before it runs.
        final PurchaseModes purchaseModes = serviceLocator.get(PurchaseModes.class);
        // The cache, the login status use case and the error converter are held in locals to be
        // passed on. The cache is the same service the external payment request factory got above.
        final FinalisedOrdersCache finalisedOrdersCache = serviceLocator.get(FinalisedOrdersCache.class);
        final GetLoginStatusUseCase getLoginStatusUseCase = serviceLocator.get(GetLoginStatusUseCase.class);
        final ExceptionToErrorConverter exceptionToErrorConverter = serviceLocator.get(ExceptionToErrorConverter.class);
        // FinaliseOrderJob gets its helpers built inline. They are a fee job factory over the
        // broker string job, a payment options job over the v4 HTTP job with the edge token
        // repository, and a promotion validation job over PromotionHttpJobs, which
        // PromotionHttpJobsModule registers.
        serviceLocator.addService(new FinaliseOrderJob(
                new GetFeeJob.Factory(serviceLocator.get(StringBrokerHttpJob.class), serviceLocator.get(JsonConverter.class)),
                getLoginStatusUseCase,
                new GetPaymentOptionsInternalJob(
                        serviceLocator.get(JustrideV4HttpJob.class),
                        serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                        serviceLocator.get(JsonConverterUtils.class)),
                finalisedOrdersCache,
                lineItemListFactory,
                serviceLocator.get(Orders.class),
                purchaseModes,
                serviceLocator.get(PlatformUUIDGenerator.class),
                new PaymentOptionsInternalFactory(),
                new CreatePromotionValidationJob(
                        serviceLocator.get(PromotionHttpJobs.class),
                        serviceLocator.get(JsonConverter.class))));
        // The finalised-order lookup is built on the same cache instance as FinaliseOrderJob. It
        // is both registered and passed to CompletePurchaseUseCase.
        final GetFinalisedOrderByIdJob getFinalisedOrderByIdJob = new GetFinalisedOrderByIdJob(finalisedOrdersCache);
        serviceLocator.addService(getFinalisedOrderByIdJob);
        serviceLocator.addService(new GetSaveCardInfoInternalJob(accountApiHttpJob));
        // The Luhn algorithm is registered and also wrapped by VerifyPaymentCardJob, so card
        // checks in PrepareForPaymentJob use that instance.
        final LuhnAlgorithm luhnAlgorithm = new LuhnAlgorithm();
        serviceLocator.addService(luhnAlgorithm);
        // PrepareForPaymentJob combines the purchase modes, API entitlements, finalised orders,
        // wallet id and login status with the card check. The registered instance is the one
        // CompletePurchaseUseCase gets.
        final PrepareForPaymentJob prepareForPaymentJob = new PrepareForPaymentJob(
                purchaseModes,
                serviceLocator.get(ApiEntitlements.class),
                serviceLocator.get(FinalisedOrders.class),
                serviceLocator.get(GetWalletIdUseCase.class),
                getLoginStatusUseCase,
                new VerifyPaymentCardJob(luhnAlgorithm));
        serviceLocator.addService(prepareForPaymentJob);
        // MarkPurchaseAsSuccessfulUseCase is fetched back from the locator here, so its
        // registration above has to come first. MakePurchaseJob is fetched from the locator, where
        // FOrcHttpJobsModule adds it. Completion also takes the progress store, the
        // finalised-order lookup, the payment preparation and data factory, plus reference
        // generation, error conversion, payment time publishing, ticket saving and logging.
        serviceLocator.addService(new CompletePurchaseUseCase(
                serviceLocator.get(MakePurchaseJob.class),
                orderProgressStore,
                getFinalisedOrderByIdJob,
                serviceLocator.get(MarkPurchaseAsSuccessfulUseCase.class),
                serviceLocator.get(RequestReferenceGenerator.class),
                prepareForPaymentJob,
                paymentDataFactory,
                exceptionToErrorConverter,
                serviceLocator.get(PaymentTimePublisher.class),
                serviceLocator.get(SaveTicketsJob.class),
                serviceLocator.get(ErrorLogger.class),
                serviceLocator.get(InfoLogger.class)));
    }
}
