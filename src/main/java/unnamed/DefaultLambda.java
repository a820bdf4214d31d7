package unnamed;

import kotlin.Unit;

/**
 * The callbacks composables remember in place of ones their callers leave at the default, one class for several kinds
 * as the recovery merged them (a page change, a click, a confirm): each does nothing.
 */
public final class DefaultLambda implements ne4<Object>, Action1<Object> {
    public final byte kind;

    public DefaultLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
