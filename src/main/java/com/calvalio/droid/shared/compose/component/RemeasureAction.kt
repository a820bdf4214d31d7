/*
 * On each call, flips the Boolean held in remeasureRequesterState, then sets d on constraintSet.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.b
import unnamed.MutableValue

@Suppress("LambdaUnnamedParameter")
class RemeasureAction(
    private val remeasureRequesterState: MutableValue<Any?>,
    private val constraintSet: b,
) : () -> Unit {
    override fun invoke() {
        // The cast throws unless the state holds a Boolean.
        this.remeasureRequesterState.value = ((remeasureRequesterState.value as Boolean)).not()
        constraintSet.d = true
    }
}
