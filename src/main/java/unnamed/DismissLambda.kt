/*
 * Calls onDismiss only when it is non-null; otherwise invoke just returns Unit.
 */
package unnamed

/** Runs onDismiss. */
class DismissLambda(private val onDismiss: ComposeFunction0?, private val kind: Byte) : ComposeFunction0 {
    override fun invoke(): Any? {
        onDismiss?.invoke()
        return Unit
    }
}
