/*
 * Forwards each value it is invoked with to callback and returns Unit, dropping whatever callback
 * returns.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes the fetched subscription products on to the callback. */
public final class ProductsCallback implements Function1 {
    public final Function1 callback;
    public final byte tag;

    public ProductsCallback(Function1 callback, byte tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object products) {
        // A non-null value that is not a List throws ClassCastException here, before callback
        // runs.
        callback.invoke((List) products);
        return Unit.INSTANCE;
    }
}
