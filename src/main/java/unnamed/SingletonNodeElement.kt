/*
 * Parameterless singleton element: it creates a fresh SingletonNode, never updates it, and equals
 * only itself.
 */
package unnamed

internal object SingletonNodeElement : ModifierNodeElement<SingletonNode>() {
    override fun create() = SingletonNode()
    override fun update(node: SingletonNode) {}
    override fun hashCode(): Int = -1929324230
    override fun equals(other: Any?) = other === this
}
