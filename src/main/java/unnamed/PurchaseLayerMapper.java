/*
 * Turns an HttpHeader pair of a ProductSummary and an Integer quantity into a cached asynchronous
 * result. The pipeline starts from the service's active-account lookup for the stored MapLayer. An
 * ActionCallback carrying the current order summary, the product and the quantity is applied to
 * it. The result is flat-mapped through TaggedDispatcher2 tag 5 on the summary source. Both type
 * branches build the same pipeline.
 */
package unnamed;

import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.calvalio.droid.shared.model.cpp.MapLayer;

public final class PurchaseLayerMapper implements SingleArgFunction {
    public final BelsavikTicketService service;
    public final SdkHolder summarySource;
    /**
     * Selects a branch in apply_2, but 0 and every other value build identical results.
     */
    public final byte type;
    public final MapLayer layer;

    public PurchaseLayerMapper(BelsavikTicketService belsavikTicketService, MapLayer mapLayer, SdkHolder sdkHolder, byte b) {
        this.type = b;
        this.service = belsavikTicketService;
        this.layer = mapLayer;
        this.summarySource = sdkHolder;
    }

    @Override // unnamed.SingleArgFunction
    public final Object apply_2(Object obj) {
        switch (this.type) {
            case 0:
                // The header's first value must be a ProductSummary and its second an Integer;
                // other types there throw ClassCastException.
                if (obj instanceof HttpHeader) {
                    HttpHeader httpHeader = (HttpHeader) obj;
                    // The order summary is read each time apply_2 runs, not when the result is
                    // later subscribed to.
                    OrderSummary orderSummary = (OrderSummary) this.summarySource.getOrderSummary();
                    ProductSummary productSummary = (ProductSummary) httpHeader.first;
                    int intValue = ((Integer) httpHeader.second).intValue();
                    MapLayer mapLayer = this.layer;
                    return EasingProvider.toSingle(new SingleFlatMapper(EasingProvider.toSingle(new io.reactivex.internal.operators.single.b(this.service.requireActiveAccount(mapLayer), new ActionCallback(orderSummary, productSummary, intValue, (byte) 1), (byte) 0)), new TaggedDispatcher2(this.summarySource, (byte) 5), (byte) 2)).cache();
                }
                // Any input that is not an HttpHeader, null included, gives an error result
                // carrying IllegalStateException instead of throwing.
                return SingleResult.error(new IllegalStateException());
            default:
                if (obj instanceof HttpHeader) {
                    HttpHeader httpHeader2 = (HttpHeader) obj;
                    OrderSummary orderSummary2 = (OrderSummary) this.summarySource.getOrderSummary();
                    ProductSummary productSummary2 = (ProductSummary) httpHeader2.first;
                    int intValue2 = ((Integer) httpHeader2.second).intValue();
                    MapLayer mapLayer2 = this.layer;
                    return EasingProvider.toSingle(new SingleFlatMapper(EasingProvider.toSingle(new io.reactivex.internal.operators.single.b(this.service.requireActiveAccount(mapLayer2), new ActionCallback(orderSummary2, productSummary2, intValue2, (byte) 1), (byte) 0)), new TaggedDispatcher2(this.summarySource, (byte) 5), (byte) 2)).cache();
                }
                return SingleResult.error(new IllegalStateException());
        }
    }
}
