/*
 * Coroutine context element holding a handler and an atomic counter. Every context operation
 * delegates to the FloatRounding helpers with this element and its static key.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterContext implements ContextElement {
    /**
     * One key is shared by every instance, so get and minusKey match any CounterContext alike.
     */
    public static final ElementKey key = new ElementKey((byte) 28);
    public final ContextOwner handler;
    /**
     * Starts at 0; AtomicInteger lets threads update it without locking.
     */
    public final AtomicInteger refCount;

    public CounterContext(ContextOwner handler) {
        this.handler = handler;
        this.refCount = new AtomicInteger(0);
    }

    @Override
    public final Object fold(Object initial, BinaryInvoker operation) {
        Object folded = FloatRounding.foldElements(this, initial, operation);
        return folded;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        ContextElement elem = FloatRounding.getElement(this, key);
        return elem;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        CoroutineContext context = FloatRounding.minusElement(this, key);
        return context;
    }

    @Override 
    public final CoroutineContext plus(CoroutineContext context) {
        // The given context goes first and this element second, the reverse of the other helpers.
        return FloatRounding.plusElement(context, this);
    }
}
