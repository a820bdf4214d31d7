// Stand-in for Compose ui's semantics tree as scroll capture walks it, under the names the re-homed
// code in `unnamed` gives it: a semantics node (SemanticsNodeWrapper: its children, whether it is
// the root, its unmerged configuration, its layout coordinator and its id), the configuration's keys
// (SemanticsPropertiesKey, SemanticsProperties), a scroll axis range (ClickableRole: maxValue),
// the node's bounds in the root (boundsInRoot) and a found candidate (ClickableNodeInfo). Nothing is
// laid out, so a node has no coordinator's size: its bounds are empty.
package unnamed

import androidx.compose.ui.geometry.Rect

class SemanticsConfigValues(@JvmField val props: Map<Any, Any?>)

open class SemanticsNodeWrapper(
    @JvmField val isRoot: Boolean,
    @JvmField val unmergedConfig: SemanticsConfigValues,
    private val coordinator: Any?,
    private val children: List<SemanticsNodeWrapper>,
) {
    fun getChildren(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNodeWrapper> = children

    fun coordinatorNode(): Any? = coordinator

    @JvmField
    var id: Int = 0
}

object SemanticsPropertiesKey {
    @JvmField val IsTraversalGroup: Any = "IsTraversalGroup"
    @JvmField val Role: Any = "VerticalScrollAxisRange"
    @JvmField val Text: Any = "Text"
}

object SemanticsProperties {
    @JvmField val OnClick: Any = "ScrollByOffset"
}

/** A scroll axis range: how far the content can scroll. */
class ClickableRole(@JvmField val value: () -> Float, @JvmField val maxValue: () -> Float)

class RootBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun toRect(): Rect = Rect(left, top, right, bottom)
}

/** Where coordinator lies in the root; nothing is laid out, so nowhere. */
fun boundsInRoot(coordinator: Any, clipBounds: Boolean): RootBounds = RootBounds(0f, 0f, 0f, 0f)

data class ClickableNodeInfo(
    val node: SemanticsNodeWrapper,
    val contentDepth: Int,
    val bounds: Rect,
    val coordinatorNode: Any,
)
