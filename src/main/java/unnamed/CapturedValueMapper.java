package unnamed;

import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;

import io.reactivex.functions.Function;

/**
 * A step holding a value captured earlier. Tag 2 asks the purchase use cases, on the SDK thread,
 * for the external payment request of the captured finalised order; tag 10 ignores its input and
 * answers the captured value (the login response once the wallet sync is done).
 */
public final class CapturedValueMapper implements Function {
    public final Object captured;
    public final byte tag;

    public CapturedValueMapper(Object captured, byte tag) {
        this.captured = captured;
        this.tag = tag;
    }

    @Override
    public Object apply(Object value) {
        if (this.tag == 2) {
            PurchaseUseCases purchaseUseCases = (PurchaseUseCases) value;
            FinalisedOrder order = (FinalisedOrder) this.captured;
            return BelsavikTicketService.singleOnScheduler(() -> purchaseUseCases.getExternalPaymentRequest(order));
        }
        return this.captured;
    }
}
