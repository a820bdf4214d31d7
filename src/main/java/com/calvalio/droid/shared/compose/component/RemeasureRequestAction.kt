/*
 * Each run flips a shared Boolean state, so every run writes a value different from the last one;
 * invoke delegates to resetRemeasure and returns Unit.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.b
import unnamed.Action
import unnamed.MutableValue

class RemeasureRequestAction(
    private val remeasureRequesterState: MutableValue<Any?>,
    private val constraintSet: b
) : Action {
    fun resetRemeasure() {
        // Throws if the state holds null or a non-Boolean value.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        constraintSet.d = true
    }

    override fun invoke(): Any? {
        resetRemeasure()
        return Unit
    }
}
