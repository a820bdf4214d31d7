/*
 * Draws the fakeInstructionsCard() card with a pager state whose page count comes from a stored
 * InstructionPageCount. The provider is rebuilt whenever f(card) returns true or nothing has been
 * stored yet; otherwise it is reused.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.pager.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.i_2
import com.calvalio.droid.fake_data.fakeInstructionsCard
import kotlin.jvm.internal.Lambda

internal object InstructionCardLambda1 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }

        val card = fakeInstructionsCard()
        val composerImpl = composer as ComposerImpl
        // Page count provider, remembered per card.
        composerImpl.X(1393495717)
        val cardChanged = composerImpl.f(card)
        var remembered = composerImpl.M()
        // Either condition forces a new InstructionPageCount(card). When both are false, the
        // stored provider is kept and stays bound to the card it was built with.
        if (cardChanged || remembered === i_2.a) {
            remembered = InstructionPageCount(card)
            composerImpl.j0(remembered)
        }
        val pageCount = remembered as () -> Int
        composerImpl.t(false)
        drawInstructionCard(
            isLongMode = false,
            card = card,
            pagerState = t.a(0, pageCount, composerImpl, 2),
            modifier = null,
            composer = composerImpl,
            changed = 0x6,
            default = 0x8
        )
    }
}
