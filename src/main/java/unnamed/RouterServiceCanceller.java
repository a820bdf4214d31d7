/*
 * Rx Cancellable for one route id on a RouterService. On cancel, kind 0 calls cancelRoute and any
 * other kind calls cancelSubscription, both with the stored service and id.
 */
package unnamed;

import com.calvalio.droid.router.RouterService;

import io.reactivex.functions.Cancellable;

public final class RouterServiceCanceller implements Cancellable {
    public final byte kind;
    public final RouterService service;
    public final long routeId;

    public RouterServiceCanceller(RouterService service, long routeId, byte kind) {
        this.kind = kind;
        this.service = service;
        this.routeId = routeId;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                RouterService.cancelRoute(this.service, this.routeId);
                return;
            default:
                RouterService.cancelSubscription(this.service, this.routeId);
                return;
        }
    }
}
