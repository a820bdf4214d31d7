package unnamed;

import androidx.core.util.Pair;

import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.calvalio.droid.shared.model.cpp.MapLayer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The second quote step: each (summary, quantity) pair is added, on the SDK thread, to the order
 * the holder keeps, and the grown order goes back into the holder, so products pile onto one
 * order.
 */
public final class QuoteOrderFunction implements Function {
    public final BelsavikTicketService service;
    public final MapLayer layer;
    public final BehaviorSubject orderHolder;
    public final byte tag;

    public QuoteOrderFunction(BelsavikTicketService service, MapLayer layer, BehaviorSubject orderHolder, byte tag) {
        this.service = service;
        this.layer = layer;
        this.orderHolder = orderHolder;
        this.tag = tag;
    }

    @Override
    public Object apply(Object value) {
        if (!(value instanceof Pair)) {
            return Observable.error(new IllegalStateException());
        }
        Pair product = (Pair) value;
        BehaviorSubject orderHolder = this.orderHolder;
        Single added = this.service.requireActiveAccount(this.layer).flatMap(useCases -> BelsavikTicketService.singleOnScheduler(
                () -> ((PurchaseUseCases) useCases).addProductToOrder((OrderSummary) orderHolder.getValue(), (ProductSummary) product.first, (Integer) product.second)));
        return added.doOnSuccess(orderHolder::onNext).toObservable();
    }
}
