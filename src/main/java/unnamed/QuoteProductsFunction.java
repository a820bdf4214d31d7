package unnamed;

import android.util.SparseIntArray;

import com.belsavik.justride.sdk.models.purchase.OrderSummary;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

/**
 * The first quote step: the fresh order seeds the quote's holder, and each requested product is
 * emitted as a (summary, quantity) pair. When any requested id is not among the order's available
 * products the quote fails before anything is added.
 */
public final class QuoteProductsFunction implements Function {
    public final BelsavikTicketService service;
    public final SparseIntArray quantities;
    public final BehaviorSubject orderHolder;
    public final byte tag;

    public QuoteProductsFunction(BelsavikTicketService service, SparseIntArray quantities, BehaviorSubject orderHolder, byte tag) {
        this.service = service;
        this.quantities = quantities;
        this.orderHolder = orderHolder;
        this.tag = tag;
    }

    @Override
    public Object apply(Object order) {
        OrderSummary orderSummary = (OrderSummary) order;
        List matched = BelsavikTicketService.matchProductQuantities(orderSummary.getAvailableProducts(), this.quantities);
        this.orderHolder.onNext(orderSummary);
        if (matched.size() != this.quantities.size()) {
            return Observable.error(new RuntimeException("Product list incomplete"));
        }
        return Observable.fromIterable(matched);
    }
}
