/*
 * Each invocation flips the Boolean held in remeasureRequesterState, then sets field d of the
 * given constraint set to true.
 */
package com.calvalio.droid.nearby.ui

import unnamed.MutableValue

class ConstraintLayoutRemeasureAction(private val remeasureRequesterState: MutableValue<Any>, private val constraintSet: androidx.constraintlayout.compose.b) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.setValue(!(remeasureRequesterState.getValue() as Boolean))
        constraintSet.d = true
    }
}
