/*
 * Each call flips the stored Boolean, so false becomes true and true becomes false. It then sets
 * the constraint set's d to true.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.b
import unnamed.MutableValue

class SponsorFooterCrownRemeasure(
    private val remeasureRequesterState: MutableValue<Boolean>,
    private val constraintSet: b,
) : () -> Unit {

    override operator fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
