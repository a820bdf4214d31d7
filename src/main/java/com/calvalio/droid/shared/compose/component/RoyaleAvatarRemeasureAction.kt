/*
 * Each call flips the boolean in remeasureRequesterState, so readers see a new value every time,
 * and sets d on the stored constraintSet to true.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.b
import unnamed.MutableValue

class RoyaleAvatarRemeasureAction(
    private val remeasureRequesterState: MutableValue<Boolean>,
    private val constraintSet: b,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
