package unnamed;

import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.models.brand_data.Station;

import io.reactivex.functions.Function;

/**
 * Creates an order between an origin and a destination station on the SDK thread, so its
 * available products can be read and quoted.
 */
public final class OdProductQueryFunction implements Function {
    public final PurchaseSession transferData;
    public final Station origin;
    public final Station destination;
    public final byte tag;

    public OdProductQueryFunction(PurchaseSession transferData, Station origin, Station destination, byte tag) {
        this.transferData = transferData;
        this.origin = origin;
        this.destination = destination;
        this.tag = tag;
    }

    @Override
    public Object apply(Object useCases) {
        PurchaseUseCases purchaseUseCases = (PurchaseUseCases) useCases;
        Station origin = this.origin;
        Station destination = this.destination;
        return BelsavikTicketService.singleOnScheduler(() -> purchaseUseCases.createOrder(origin, destination));
    }
}
