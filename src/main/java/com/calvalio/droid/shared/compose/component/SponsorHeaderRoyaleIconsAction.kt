/*
 * Every call copies the scope container's state into a CrownRef. While start or end is still null,
 * that CrownRef becomes their shared first value; otherwise the channel receives it.
 */
package com.calvalio.droid.shared.compose.component

import unnamed.ReceiveChannelLike
import unnamed.MutableValue
import unnamed.CrownRef
import unnamed.ConstraintScope

class SponsorHeaderRoyaleIconsAction(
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
            // end is given start's object, not a second snapshot.
            end.value = start.value
        }
    }
}
