package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each item a stream emits to a Kotlin function (kind 17: the choose-on-map screen's map
 * actions).
 */
public final class ConsumerAdapter implements Consumer {
    public final Object action;
    public final byte kind;

    public ConsumerAdapter(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Function1) action).invoke(value);
    }
}
