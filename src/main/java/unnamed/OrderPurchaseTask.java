package unnamed;

import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;

import kotlin.jvm.functions.Function0;

/**
 * The SDK call that adds a product, in the given quantity, to an order through the account's
 * purchase use cases; its result is the order as it stands afterwards. A new call is made on every
 * invoke.
 */
public final class OrderPurchaseTask implements Function0 {
    public final PurchaseUseCases useCases;
    public final OrderSummary orderSummary;
    public final ProductSummary productSummary;
    public final int quantity;

    public OrderPurchaseTask(PurchaseUseCases useCases, OrderSummary orderSummary, ProductSummary productSummary, int quantity) {
        this.useCases = useCases;
        this.orderSummary = orderSummary;
        this.productSummary = productSummary;
        this.quantity = quantity;
    }

    @Override
    public final Object invoke() {
        return this.useCases.addProductToOrder(this.orderSummary, this.productSummary, this.quantity);
    }
}
