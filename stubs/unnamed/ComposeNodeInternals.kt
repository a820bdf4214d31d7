// Stand-in for Compose's layout-node internals under the names the re-homed lambdas in `unnamed`
// use: a modifier node with an event callback (EventCallbackNode) and its composition-local reads
// (CompositionLocalAccess), the alignment lines a layout gathers from its children (AlignmentLineKey,
// AlignmentLineState, AlignmentLineOwner, LineCoordinator, AlignmentLineTracker), and the packed
// int pair of IntOffset and IntSize (PackedIntPair). No node is attached to a layout here.
package unnamed

import androidx.compose.runtime.CompositionLocal

/** A modifier node whose callback gets the pending events and a composition local's value. */
class EventCallbackNode(@JvmField val callback: (PendingEvents, Any?) -> Unit)

object CompositionLocalAccess {
    /** The value of local (a CompositionLocal) for node; a node attached to no composition sees the local's default. */
    @JvmStatic
    fun currentValueOf(node: Any?, local: Any): Any? = (local as CompositionLocal<*>).defaultValue
}

/** An alignment line of a layout (Compose's AlignmentLine). */
open class AlignmentLineKey

/** The alignment lines a layout measured: dirty while they need recomputing. */
class AlignmentLineState {
    @JvmField var dirty = false
    @JvmField val linesMap = HashMap<AlignmentLineKey, Int>()
}

/** A coordinator of a layout node; Z is the coordinator that wraps it (wrappedBy). */
open class LineCoordinator {
    lateinit var Z: LineCoordinator
}

/** A child layout that gives its alignment lines; placeOrder is Int.MAX_VALUE when not placed. */
interface AlignmentLineOwner {
    fun placeOrder(): Int
    fun alignmentLines(): AlignmentLineState
    fun layoutChildren()
    fun innerCoordinator(): LineCoordinator
}

/** Gathers the alignment lines of owner's children, each at its position in owner. */
abstract class AlignmentLineTracker(@JvmField val owner: AlignmentLineOwner) {
    @JvmField val lines = HashMap<AlignmentLineKey, Int>()

    /** Records line at position, as given by coordinator; a line met twice keeps its first position. */
    fun addAlignmentLine(line: AlignmentLineKey, position: Int, coordinator: LineCoordinator) {
        lines.putIfAbsent(line, position)
    }

    /** The alignment lines coordinator itself gives. */
    abstract fun linesOf(coordinator: LineCoordinator): Map<AlignmentLineKey, Int>

    /** The position of line in coordinator. */
    abstract fun positionOf(coordinator: LineCoordinator, line: AlignmentLineKey): Int
}

/** Two ints packed in a long, the first in the high 32 bits (IntOffset, IntSize). */
class PackedIntPair(@JvmField val packedValue: Long) {
    override fun equals(other: Any?) = other is PackedIntPair && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()

    companion object {
        @JvmStatic
        fun equalsPacked(packed: Long, other: Long): Boolean = packed == other
    }
}
