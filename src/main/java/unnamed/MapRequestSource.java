package unnamed;

import com.calvalio.droid.shared.core.service.MapBusinessService;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Unit;

/**
 * Emits the sharing systems the map business service asks to refresh, under the request id that
 * MapRequestCanceller later removes.
 */
public final class MapRequestSource implements ObservableOnSubscribe<Object> {
    public final MapBusinessService service;
    public final int requestId;
    public final byte tag;

    public MapRequestSource(MapBusinessService service, int requestId, byte tag) {
        this.service = service;
        this.requestId = requestId;
        this.tag = tag;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        service.addSharingSystemsListener(requestId, identifiers -> {
            emitter.onNext(identifiers);
            return Unit.INSTANCE;
        });
    }
}
