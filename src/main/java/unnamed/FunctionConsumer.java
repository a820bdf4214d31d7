package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each item a stream emits to a Kotlin function.
 */
public final class FunctionConsumer implements Consumer {
    public final Function1 function;
    public final byte kind;

    public FunctionConsumer(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
