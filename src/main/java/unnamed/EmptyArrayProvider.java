package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial values of RouteDetailsComposablesKt.RouteItemsList's two saveable ints (kinds 16
 * and 17): each starts as a new int state at 0.
 */
public final class EmptyArrayProvider implements Function0<Object> {
    public final byte kind;

    public EmptyArrayProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.k.d(0);
    }
}
