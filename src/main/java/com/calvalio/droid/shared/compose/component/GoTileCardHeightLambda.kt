/*
 * Height callback that GoTileComponentContentLambda remembers and passes to r_2.q. It takes the
 * height from the packed size, adds b_2.m(Dimens.tileSpacing), passes the sum through b_2.t and
 * stores the result as a DpValue in calculatedCardHeight.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.a0_2
import androidx.compose.ui.layout.q_2
import dimens.Dimens
import kotlin.jvm.internal.Lambda
import unit.DpValue

internal class GoTileCardHeightLambda(
    private val calculatedCardHeight: a0_2,
) : Lambda<Unit>(1), Function1<q_2, Unit> {

    override fun invoke(it: q_2) {
        val cardHeightState = calculatedCardHeight
        // The low 32 bits of the packed size hold the measured height.
        val f = (it.m() and 0xffffffffL).toInt().toFloat()
        // Example: if the low 32 bits hold 120, f is 120f, and b_2.m(tileSpacing) is added to it
        // before b_2.t.
        val cardHeight = com.google.firebase.b_2.t(com.google.firebase.b_2.m(Dimens.tileSpacing) + f)
        cardHeightState.value = DpValue(cardHeight)
    }
}
