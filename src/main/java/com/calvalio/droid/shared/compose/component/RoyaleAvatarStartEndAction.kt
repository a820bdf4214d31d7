/*
 * Each call makes a new ConstraintRef from the scope's state. If start and end both hold refs, the
 * new ref goes to the channel. Otherwise it is stored in both holders.
 */
package com.calvalio.droid.shared.compose.component

import unnamed.ConstraintRef
import unnamed.ConstraintScope
import unnamed.MutableValue
import unnamed.ReceiveChannelLike

class RoyaleAvatarStartEndAction(
    private val scope: ConstraintScope,
    private val start: MutableValue<ConstraintRef?>,
    private val end: MutableValue<ConstraintRef?>,
    private val channel: ReceiveChannelLike,
) : () -> Unit {

    override fun invoke() {
        val newRef = ConstraintRef(scope.state.createRef())
        // Both must be non-null to send. For example, a non-null start with a null end takes the
        // else branch and replaces start as well.
        if (start.value != null && end.value != null) {
            channel.send(newRef)
        } else {
            start.value = newRef
            // end is copied from start after the assignment, so both holders end up with the same
            // new ref.
            end.value = start.value
        }
    }
}
