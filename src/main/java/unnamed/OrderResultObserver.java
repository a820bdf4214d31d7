package unnamed;

import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;

import io.reactivex.functions.BiConsumer;

/**
 * The end of a submitted order: the external payment request it gives is kept on the service,
 * even when null, for the later complete-order action, and the outcome is then posted.
 */
public final class OrderResultObserver implements BiConsumer {
    public final BelsavikTicketService service;
    public final ActionResultObserver callback;
    public final byte tag;

    public OrderResultObserver(BelsavikTicketService service, ActionResultObserver callback, byte tag) {
        this.service = service;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void accept(Object request, Object error) throws Exception {
        this.service.externalPaymentRequest = (ExternalPaymentRequest) request;
        this.callback.accept(request, error);
    }
}
