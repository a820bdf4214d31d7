/*
 * Shows the fakeGoSummaryCard() card in TripDetailsGoSummaryCard, with a selected page kept in a
 * stored state object that starts at 0. Two blocks each open with X(key), read a stored value with
 * M() and close with t(false). A value is created only when M() returns the i_2.a object. The
 * first block holds the page state. The second holds a GoSummaryLambda1PageUpdater bound to that
 * same state, so the card reads the page through o() and writes it back through p().
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.C0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Y_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.u_2
import com.calvalio.droid.fake_data.fakeGoSummaryCard
import kotlin.jvm.internal.Lambda

internal object GoSummaryLambda1 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        val composerImpl = composer as ComposerImpl
        // Remembered selected page, starting at 0.
        composerImpl.X(-487364068)
        // The identity test (===) against i_2.a decides whether to create. Any other object
        // returned is used as the page state, so o_2.M(0) and j0 run only in the i_2.a case.
        var remembered = composerImpl.M()
        val empty = i_2.a
        if (remembered === empty) {
            remembered = o_2.M(0)
            composerImpl.j0(remembered)
        }
        val selectedPageState = remembered as Y_2
        composerImpl.t(false)
        val card = fakeGoSummaryCard()
        val background = u_2.d
        composerImpl.X(-487355844)
        var rememberedUpdater = composerImpl.M()
        if (rememberedUpdater === empty) {
            rememberedUpdater = GoSummaryLambda1PageUpdater(selectedPageState)
            composerImpl.j0(rememberedUpdater)
        }
        // A stored updater is reused whenever M() returns it, so it keeps writing to the state it
        // captured at creation. The cast throws if the stored object is not an (Int) -> Unit.
        val pageUpdater = rememberedUpdater as (Int) -> Unit
        composerImpl.t(false)
        TripDetailsGoSummaryCard(
            isLongMode = false,
            card = card,
            background = background,
            pageUpdater = pageUpdater,
            selectedPage = (selectedPageState as C0_2).o(),
            pageCount = null,
            scrollPageSize = 0,
            actionHandler = GoSummaryLambda1ActionHandler,
            composer = composerImpl,
            changed = 12586374,
            default = 96
        )
    }
}
