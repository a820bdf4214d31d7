// Stand-in for Compose ui's layout node under its obfuscated name e: x holds the scope entries of the
// node, made on first use; B its recorded weights.
package androidx.compose.ui.node

open class e {
    @JvmField
    var x: unnamed.ObjectMap? = null

    /** The weights recorded for the node (LayoutWeightTracker), made on first use. */
    @JvmField
    var B: unnamed.WeightStore? = null

    /** The node's density and font scale: the device's, as nothing else sets them here. */
    fun getDensity(): Float = android.content.res.Resources.getSystem().displayMetrics.density

    fun getFontScale(): Float = android.content.res.Resources.getSystem().configuration.fontScale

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
    @JvmField
    val P0: MeasurePassDelegate = MeasurePassDelegate()
}

class MeasurePassDelegate {
    fun b() {
    }
}
