/*
 * A no-argument action that flips a Boolean state holder and then sets constraintSet.d to true
 * each time it runs.
 */
package com.calvalio.droid.nearby.ui

import kotlin.jvm.internal.Lambda
import unnamed.Action
import unnamed.MutableValue

class ScheduleItemConstraintLayout3(
    private val remeasureRequesterState: MutableValue<Any>,
    private val constraintSet: androidx.constraintlayout.compose.b,
) : Lambda<Any>(0),
    Action {
    fun requestRemeasure() {
        val requesterState = remeasureRequesterState
        // The value must already be a Boolean, otherwise the cast throws; false becomes true and
        // true becomes false.
        requesterState.value = !(requesterState.value as Boolean)
        constraintSet.d = true
    }

    override fun invoke(): Any {
        requestRemeasure()
        return Unit
    }
}
