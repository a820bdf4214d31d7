/*
 * Modifier element that creates a p node for one shared element state and, on update, moves an
 * existing node to a new state. Equality uses that state's identity.
 */
package unnamed

import androidx.compose.animation.p
import androidx.compose.animation.s

class SharedBoundsElement(
    val sharedElementState: s,
) : ModifierNodeElement() {
    override fun create(): ModifierNode2 {
        return p(this.sharedElementState)
    }

    override fun update(node: ModifierNode2) {
        val node = node as p
        val sharedElementState = node.L
        val sharedElementState2 = this.sharedElementState
        // Nothing changes when the same state object is passed again. Otherwise the old state's
        // a_3 is set to false, and the node takes the new state, whose a_3 is set to the node's
        // attached flag. o1 runs only for an attached node.
        if (sharedElementState2 !== sharedElementState) {
            val state = sharedElementState.a_3 as MutableValue<Any?>
            state.setValue(false)
            node.L = sharedElementState2
            val isAttached = node.attached
            val state2 = sharedElementState2.a_3 as MutableValue<Any?>
            state2.setValue(isAttached)
            if (node.attached) {
                node.o1()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is SharedBoundsElement && this.sharedElementState === other.sharedElementState
    }

    override fun hashCode(): Int {
        return this.sharedElementState.hashCode()
    }

    override fun toString(): String {
        return "SharedBoundsNodeElement(sharedElementState=" + this.sharedElementState + ')'
    }
}
