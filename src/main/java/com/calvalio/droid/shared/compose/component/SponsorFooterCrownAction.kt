/*
 * Each call copies the scope container's state into a CrownRef, then either stores it as the first
 * value of both states or, once both are set, sends it through the channel.
 */
package com.calvalio.droid.shared.compose.component

import unnamed.ReceiveChannelLike
import unnamed.MutableValue
import unnamed.CrownRef
import unnamed.ConstraintScope

class SponsorFooterCrownAction(
    private val scope: ConstraintScope,
    private val start: MutableValue<Any?>,
    private val end: MutableValue<Any?>,
    private val channel: ReceiveChannelLike,
) : () -> Unit {

    override operator fun invoke() {
        val constraints = CrownRef(scope.container.copyState())
        // The first snapshot seeds both states; later ones are sent through the channel
        if (start.value != null && end.value != null) {
            channel.trySend(constraints)
        } else {
            start.value = constraints
            // end gets the same object that start now holds, not a second snapshot.
            end.value = start.value
        }
    }
}
