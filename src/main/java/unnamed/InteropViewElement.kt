/*
 * A parameterless singleton modifier element: create makes a fresh node, update does nothing, and
 * equality is identity.
 */
package unnamed

internal object InteropViewElement : ModifierNodeElement<androidx.compose.ui.viewinterop.d>() {
    override fun create() = androidx.compose.ui.viewinterop.d()
    override fun update(node: androidx.compose.ui.viewinterop.d) {}
    override fun hashCode(): Int = 1019320052
    override fun equals(other: Any?) = other === this
}
