package unnamed;

import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.internal.models.purchase.SavedCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;

import io.reactivex.functions.Function;

/**
 * Pays a finalised order with a saved card on the SDK thread, with default purchase options;
 * answers true once the purchase is complete.
 */
public final class OrderPaymentAction implements Function {
    public final FinalisedOrder order;
    public final SavedCardPaymentData paymentData;
    public final byte variant;

    public OrderPaymentAction(FinalisedOrder order, SavedCardPaymentData paymentData, byte variant) {
        this.order = order;
        this.paymentData = paymentData;
        this.variant = variant;
    }

    @Override
    public Object apply(Object useCases) {
        PurchaseUseCases purchaseUseCases = (PurchaseUseCases) useCases;
        return BelsavikTicketService.singleOnSchedulerAsync(() -> purchaseUseCases.completePurchase(this.order, this.paymentData, new PurchaseOptions()));
    }
}
