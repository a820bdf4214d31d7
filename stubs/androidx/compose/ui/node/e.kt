// Stand-in for Compose ui's layout node under its obfuscated name e: x holds the scope entries of the
// node, made on first use.
package androidx.compose.ui.node

open class e {
    @JvmField
    var x: unnamed.ObjectMap? = null

    /** The outer coordinator; nothing is laid out here, so the node sits at the root's origin with no size. */
    fun y0(): NodeCoordinator = NodeCoordinator()

    /** The layout delegate. */
    fun C0(): LayoutDelegate = LayoutDelegate()
}

/** Where a node sits in the root (toRootPosition, a packed offset) and its measured size (packed). */
class NodeCoordinator {
    fun toRootPosition(position: Long): Long = position

    fun measuredSize(): Long = 0L
}

/** A node's layout delegate: P0 is its measure pass delegate, whose b places the node again (nothing to place here). */
class LayoutDelegate {
    /** lookaheadMeasurePending (obfuscated field): no lookahead runs here. */
    @JvmField
    var e: Boolean = false

    @JvmField
    val P0: MeasurePassDelegate = MeasurePassDelegate()
}

class MeasurePassDelegate {
    fun b() {
    }
}
