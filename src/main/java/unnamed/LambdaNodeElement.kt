/*
 * Carries a no-argument callback into a HandwritingModifierNode's inputConfig, with elements equal
 * only when they share the same callback instance.
 */
package unnamed

internal class LambdaNodeElement(
    val callback: Function0,
) : ModifierNodeElement() {
    override fun equals(other: Any?): Boolean =
        this === other || (other is LambdaNodeElement && callback === other.callback)

    override fun hashCode(): Int = callback.hashCode()

    override fun create(): ModifierNode = HandwritingModifierNode(callback)

    override fun update(node: ModifierNode) {
        (node as HandwritingModifierNode).inputConfig = callback
    }
}
