package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Side effects of two captured values, by kind: 10 the trip details map's insets effect, which
 * hands the insets computed in this composition (null when there are none) to the content padding
 * callback.
 */
public final class MapInsetsLambda implements Function0 {
    public final Object value;
    public final Action1 callback;
    public final byte kind;

    public MapInsetsLambda(Object value, Action1 callback, byte kind) {
        this.value = value;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
