/*
 * Context of elements that can be folded, fetched or removed by key, and combined.
 */
package unnamed;

public interface CoroutineContext {
    Object fold(Object initial, BinaryInvoker operation);

    CoroutineContextElement get(CoroutineContextKey key);

    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
