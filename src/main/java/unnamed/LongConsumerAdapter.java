/*
 * Adapts ObjLongConsumer to LongAcceptor. The object argument must be a LongAcceptor, or the cast
 * throws ClassCastException.
 */
package unnamed;

import java.util.function.ObjLongConsumer;

public final class LongConsumerAdapter implements ObjLongConsumer {
    @Override
    public final void accept(Object object, long value) {
        ((LongAcceptor) object).accept(value);
    }
}
