package unnamed;

import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.models.brand_data.Station;

import kotlin.jvm.functions.Function0;

/**
 * Kind 7: creates the order between two stations, with the order codes the holder keeps (first,
 * second and third) when a first code is given, else the plain station order (as TaskRunnerLambda
 * kind 7 does for the Compose purchase flow).
 */
public final class TaggedTask implements Function0 {
    public final CallbackHolder2 codes;
    public final PurchaseUseCases useCases;
    public final Station origin;
    public final Station destination;
    public final byte tag;

    public TaggedTask(CallbackHolder2 codes, PurchaseUseCases useCases, Station origin, Station destination, byte tag) {
        this.codes = codes;
        this.useCases = useCases;
        this.origin = origin;
        this.destination = destination;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        String primaryCode = (String) this.codes.first;
        if (primaryCode != null) {
            return this.useCases.createOrder(this.origin, this.destination, primaryCode, (String) this.codes.second, (String) this.codes.third);
        }
        return this.useCases.createOrder(this.origin, this.destination);
    }
}
