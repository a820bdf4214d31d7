/*
 * Suspending request that takes a string and a StatementBlock and returns an untyped result.
 */
package unnamed

public interface SuspendRequester {
    public suspend fun request(str: String, unit: StatementBlock): Any?
}
