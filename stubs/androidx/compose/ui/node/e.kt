// Stand-in for Compose ui's layout node under its obfuscated name e: x holds the scope entries of the
// node, made on first use; B its recorded weights.
package androidx.compose.ui.node

open class e {
    @JvmField
    var x: unnamed.ObjectMap? = null

    /** The weights recorded for the node (LayoutWeightTracker), made on first use. */
    @JvmField
    var B: unnamed.WeightStore? = null

    /** Whether the node is being removed (z); its pointer input handlers (p, r) and layout block (g). */
    @JvmField
    var z: Boolean = false

    @JvmField
    var p: Any? = null

    @JvmField
    var r: Any? = null

    @JvmField
    var g: unnamed.Action1<Any?>? = null

    /** The states its modifiers keep on it (C), made on first use. */
    @JvmField
    var C: unnamed.NodeMap? = null

    /** Asks for a new layout pass (S0); nothing is laid out here. */
    fun S0() {
    }

    /** Runs scope's layout at the given constraints and offset (r0); nothing is laid out here. */
    fun r0(scope: Any?, constraints: Long, offset: Long) {
    }

    /** Lets go of a modifier's state (P0): it leaves the node's states. */
    fun P0(state: unnamed.NodeState) {
        C?.values?.remove(state)
    }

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
