package unnamed;

import com.belsavik.justride.sdk.PurchaseUseCases;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Creates an order of the given product selection keys on the SDK thread, so its available
 * products can be read and quoted. The transfer data rides along for the later order steps.
 */
public final class ProductQueryFunction implements Function {
    public final List selectionKeys;
    public final PurchaseSession transferData;
    public final byte tag;

    public ProductQueryFunction(List selectionKeys, PurchaseSession transferData, byte tag) {
        this.selectionKeys = selectionKeys;
        this.transferData = transferData;
        this.tag = tag;
    }

    @Override
    public Object apply(Object useCases) {
        PurchaseUseCases purchaseUseCases = (PurchaseUseCases) useCases;
        List selectionKeys = this.selectionKeys;
        return BelsavikTicketService.singleOnScheduler(() -> purchaseUseCases.createOrder(selectionKeys));
    }
}
