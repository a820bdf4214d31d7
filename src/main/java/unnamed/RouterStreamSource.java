/*
 * Adapts the router's callback listeners to an Rx stream: each subscription registers its own
 * listener and ties that listener's removal to the emitter's cancellation.
 */
package unnamed;

import com.calvalio.droid.router.RouterService;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Unit;

/**
 * Kind 0 emits the router's pops (PopToModel), any other kind its batches of router items. Disposing
 * the subscription removes the listener from the router.
 */
public final class RouterStreamSource implements ObservableOnSubscribe<Object> {
    public final byte kind;
    public final RouterService service;

    public RouterStreamSource(RouterService service, byte kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        switch (this.kind) {
            case 0: {
                // The router returns an id for this listener, and handing that id to the canceller
                // lets it remove exactly this subscription's listener rather than another
                // subscriber's.
                long id = this.service.addPopToListener(popTo -> {
                    emitter.onNext(popTo);
                    return Unit.INSTANCE;
                });
                // Nothing here calls onComplete or onError, so the stream ends only when the
                // subscriber disposes it.
                emitter.setCancellable(new RouterServiceCanceller(this.service, id, (byte) 0));
                return;
            }
            default: {
                long id = this.service.addItemsListener(items -> {
                    emitter.onNext(items);
                    return Unit.INSTANCE;
                });
                emitter.setCancellable(new RouterServiceCanceller(this.service, id, (byte) 1));
                return;
            }
        }
    }
}
