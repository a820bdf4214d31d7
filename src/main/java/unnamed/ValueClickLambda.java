package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A click lambda that hands a value to a callback, of the kind it was made with: kind 6 gives a
 * dashboard card's action to its onAction callback.
 */
public final class ValueClickLambda implements ne4 {
    public final Function1 callback;
    public final Object value;
    public final byte kind;

    public ValueClickLambda(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.callback.invoke(this.value);
    }
}
