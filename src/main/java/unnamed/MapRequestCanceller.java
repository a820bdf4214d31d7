/*
 * Pairs with MapRequestSource: that source adds a sharing systems listener to the service under a
 * request id, and run, as an Rx Action, removes the listener registered under the same id.
 */
package unnamed;

import com.calvalio.droid.shared.core.service.MapBusinessService;

import io.reactivex.functions.Action;

/** Stops the map business service's requests for the given request id. */
public final class MapRequestCanceller implements Action {
    public final MapBusinessService service;
    public final int requestId;
    public final byte tag;

    public MapRequestCanceller(MapBusinessService service, int requestId, byte tag) {
        this.service = service;
        this.requestId = requestId;
        this.tag = tag;
    }

    @Override
    public void run() {
        service.removeSharingSystemsListener(requestId);
    }
}
