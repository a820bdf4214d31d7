package unnamed;

import com.belsavik.justride.sdk.BrandDataUseCases;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

/**
 * Work keyed by one id. Tag 3, subscribed, emits the engine's SDK configuration of the layer key
 * id; tag 4 maps the brand data use cases to the destination stations of the origin station id,
 * fetched on the SDK thread.
 */
public final class IdFunction implements SingleOnSubscribe, Function {
    public final int id;
    public final byte tag;

    public IdFunction(int id, byte tag) {
        this.id = id;
        this.tag = tag;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        try {
            emitter.onSuccess(BelsavikTicketService.getSdkConfiguration(this.id));
        } catch (Throwable e) {
            emitter.tryOnError(e);
        }
    }

    @Override
    public Object apply(Object brandDataUseCases) {
        BrandDataUseCases useCases = (BrandDataUseCases) brandDataUseCases;
        Integer originStationId = this.id;
        return BelsavikTicketService.singleOnScheduler(() -> useCases.getDestinationStations(originStationId));
    }
}
