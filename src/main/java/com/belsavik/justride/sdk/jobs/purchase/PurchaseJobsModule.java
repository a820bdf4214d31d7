package com.belsavik.justride.sdk.jobs.purchase;

import com.belsavik.justride.sdk.jobs.purchase.create.CreateOrderJob;
import com.belsavik.justride.sdk.jobs.purchase.get.GeneratePayzonePayloadUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetExternalOrderRequestUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetExternalPaymentRequestUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetOrderSummaryByIdUseCase;
import com.belsavik.justride.sdk.jobs.purchase.get.GetSavedCardsUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.Complete3DSPurchaseUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.CompletePaymentWithStoredValueUseCase;
import com.belsavik.justride.sdk.jobs.purchase.payment.MarkPurchaseAsSuccessfulUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.AddProductToOrderUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.RemoveProductFromOrderUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.RemoveSavedCardUseCase;
import com.belsavik.justride.sdk.jobs.purchase.update.UpdateSavedCardUseCase;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the purchase jobs: creating and changing an order, the saved cards, the external
 * order and payment requests, and the payment steps.
 */
public class PurchaseJobsModule implements Module {

    // The brand that purchases are made for, and whether payment data is sent encrypted.
    private final String brandId;
    private final boolean encryptionEnabled;

    public PurchaseJobsModule(final String brandId, final boolean encryptionEnabled) {
        this.brandId = brandId;
        this.encryptionEnabled = encryptionEnabled;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new CreateOrderJob());
        serviceLocator.addService(new AddProductToOrderUseCase());
        serviceLocator.addService(new RemoveProductFromOrderUseCase());
        serviceLocator.addService(new GetOrderSummaryByIdUseCase.Factory());
        serviceLocator.addService(new GetSavedCardsUseCase());
        serviceLocator.addService(new UpdateSavedCardUseCase());
        serviceLocator.addService(new RemoveSavedCardUseCase());
        serviceLocator.addService(new GetExternalOrderRequestUseCase.Factory());
        serviceLocator.addService(new GetExternalPaymentRequestUseCase.Factory());
        serviceLocator.addService(new GeneratePayzonePayloadUseCase());
        serviceLocator.addService(new Complete3DSPurchaseUseCase());
        serviceLocator.addService(new CompletePaymentWithStoredValueUseCase());
        serviceLocator.addService(new MarkPurchaseAsSuccessfulUseCase());
    }
}
