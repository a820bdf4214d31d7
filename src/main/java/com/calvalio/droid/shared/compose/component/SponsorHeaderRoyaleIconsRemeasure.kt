/*
 * Every call inverts the Boolean state, so each call writes a changed value. It then sets
 * constraintSet.d to true.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.b
import unnamed.MutableValue

class SponsorHeaderRoyaleIconsRemeasure(
    private val remeasureRequesterState: MutableValue<Boolean>,
    private val constraintSet: b,
) : () -> Unit {

    override operator fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
