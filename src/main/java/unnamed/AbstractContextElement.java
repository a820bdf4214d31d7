/*
 * Base for a coroutine context element that stores its own key and answers every context operation
 * by handing itself to the matching ContextHelpers function, so subclasses only supply the key.
 * fold casts the helper's result to the caller's type R without a check.
 */
package unnamed;

public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, BinaryInvoker operation) {
        return (R) ContextHelpers.fold(this, initial, operation);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ContextHelpers.get(this, key);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ContextHelpers.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // This element is passed first and the incoming context second. Keep that order.
        return ContextHelpers.plus(this, context);
    }
}
