package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * The semantics block of ComposeLayoutUtils.PhysicsLayout's marbles box (kind 29; it takes no
 * value, so it is remembered once). Body inferred: the marbles are decoration (the vehicle sheet
 * leaves them out when touch exploration is on), so the box is hidden from accessibility services,
 * as the app's other value-less semantics block for decoration does (TransitionDispatcher kind 27).
 */
class OpcodeFunction(@JvmField val kind: Byte) : Action1<Any?> {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).invisibleToUser()
        return Unit
    }
}
