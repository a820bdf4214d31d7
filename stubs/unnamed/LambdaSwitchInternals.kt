// Stand-in for Compose internals that the merged lambda class LambdaSwitch reaches under re-homed
// names: the global snapshot manager's signalled flag (defaultMonotonicClock.started), a node
// updater with its after-update callback (ValueUpdater, UpdatedValue) and a traversable node that
// can stop a traversal (FlaggedTraversalNode), and the one-method callbacks its other branches
// call (IndexedLookup, PositionMapper). They hold what their users set and read.
package unnamed

import androidx.compose.ui.node.TraversableNode
import java.util.concurrent.atomic.AtomicBoolean

/** Set once a global snapshot write has been signalled, until the signal is handled. */
object defaultMonotonicClock {
    @JvmField
    val started = AtomicBoolean(false)
}

/** A node whose values an updater sets. */
interface UpdatedValue

/** Sets a node's values; onUpdate, when set, runs after each update with the node. */
abstract class ValueUpdater {
    @JvmField
    var onUpdate: ((UpdatedValue) -> Unit)? = null

    abstract fun update(node: UpdatedValue)
}

/** A traversable node that can be flagged; a traversal stops at the first flagged node. */
interface FlaggedTraversalNode : TraversableNode {
    val isFlagged: Boolean
}

/** Looks a value up by its index. */
fun interface IndexedLookup {
    fun lookup(index: Int): Any?
}

/** Maps a position to the value at it. */
fun interface PositionMapper {
    fun map(position: Int): Any?
}
