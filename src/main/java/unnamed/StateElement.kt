/*
 * Installs one ComposableFunction as a CallbackNode's callback. equals and update both compare by
 * reference, so onCallbackChanged fires only when a different function instance replaces the
 * stored one, not when an equal one does.
 */
package unnamed

internal class StateElement(val value: ComposableFunction) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode =
        CallbackNode().also {
            it.callback = value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateElement) return false

        return other.value === value
    }

    override fun update(node: CallbackNode) {
        val old = node.callback
        val new = value
        if (new !== old) {
            node.callback = new
            node.onCallbackChanged()
        }
    }

    override fun hashCode(): Int = value.hashCode()
}
