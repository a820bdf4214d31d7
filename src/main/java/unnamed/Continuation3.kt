package unnamed

/**
 * Callback that receives the result of a suspended computation.
 *
 * @param T the type of the value to be produced by this continuation.
 */
public interface Continuation3<in T : Any> {
    /**
     * Context tied to this continuation, readable without resuming it.
     */
    public val context: ContinuationContext

    /**
     * Resumes this continuation with the given [result].
     *
     * @param result the result of the continuation.
     */
    public fun resumeWith(result: Result<T>)
}
