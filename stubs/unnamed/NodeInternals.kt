// Stand-in for Compose ui's node internals under the names the re-homed lambdas in `unnamed` use:
// a node's owner lookup (OwnerLookup, OwnedNode), drag and drop (DropEvent, DropTarget,
// DropTargetNode, DropManagerImpl), focus search (FocusNode, FocusOwnerImpl, FocusErrors), the
// embedded Android view holder (EmbeddedViewHolder) and the canvas bridge (CanvasHelpers).
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout

/** A node attached to an owner (an AndroidComposeView). */
interface OwnedNode {
    val owner: Any?
}

object OwnerLookup {
    /** The node's owner; a detached node has none, which is an error. */
    @JvmStatic
    fun requireOwner(node: Any?): Any =
        (node as? OwnedNode)?.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

/** A drag-and-drop event, over the platform's drag event when there is one (platformEvent). */
class DropEvent(@JvmField val action: Int = 0) {
    @JvmField
    var platformEvent: android.view.DragEvent? = null
}

/** A target that is told of drag-and-drop events. */
interface DropTarget {
    fun onEnded(event: DropEvent) {}
}

/**
 * Compose's drag-and-drop node: its modifier node (attached or not), its factory of targets, the
 * target of the current session and the child node that last took an event.
 */
open class DropTargetNode(
    @JvmField val targetFactory: ((DropEvent) -> Any?)? = null,
    override val owner: Any? = null,
) : OwnedNode {
    @JvmField
    val node: Modifier3.Node = object : Modifier3.Node() {}

    @JvmField
    var activeTarget: DropTarget? = null

    @JvmField
    var lastChild: DropTargetNode? = null
}

/** The owner's drag-and-drop manager: the nodes interested in the current session. */
class DropManagerImpl {
    @JvmField
    val interestedNodes: MutableSet<DropTargetNode> = LinkedHashSet()
}

/** A focusable node. */
open class FocusNode

/** The focus owner: the root of its focus tree. */
class FocusOwnerImpl(@JvmField val rootNode: FocusNode)

object FocusErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Compose's AndroidViewHolder, under the stand-in's obfuscated name. */
typealias EmbeddedViewHolder = androidx.compose.ui.viewinterop.a

object CanvasHelpers {
    /** The Android canvas under a Compose canvas. */
    @JvmStatic
    fun nativeCanvas(canvas: Any?): Canvas = canvas as? Canvas ?: Canvas()
}

/** Compose's Canvas: what a layer block draws on. Nothing is drawn here. */
interface DrawCanvas

/** A node's draw block, run with its state reads observed. */
interface LayerBlock : () -> Unit

/** Compose's SnapshotStateObserver: runs a block for a scope; a change of what it read runs the scope's callback. */
class StateReadObserver {
    fun <T : Any> observeReads(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) {
        block()
    }
}

/** Compose's OwnerSnapshotObserver: the owner's observer of state reads. */
class OwnerSnapshotObserver {
    @JvmField
    val observer: StateReadObserver = StateReadObserver()
}
