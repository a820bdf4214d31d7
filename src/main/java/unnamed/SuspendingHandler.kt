/*
 * Abstract handler holding a fixed value; subclasses implement suspending resume, cancel, poll,
 * and callback-based prepare and attach.
 */
package unnamed

public abstract class SuspendingHandler(public val value: Any) : SuspendHandlerContract {
    public abstract suspend fun resumeWith(emit: Any?): Any?
    public abstract fun cancel()
    public abstract fun poll(): Any?
    public abstract fun prepare(callback: HandlerCallback): Any?
    public abstract fun attach(callback: HandlerCallback, future: Any?): Any?
}
