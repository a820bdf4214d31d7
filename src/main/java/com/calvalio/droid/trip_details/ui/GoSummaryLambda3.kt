/*
 * Same flow as GoSummaryLambda1, but the stored page state starts at 1 and the blocks use their
 * own X keys. The first block stores the state. The second stores a GoSummaryLambda3PageUpdater
 * bound to it, so TripDetailsGoSummaryCard reads the page with o() and changes it through p().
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

internal object GoSummaryLambda3 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        val composerImpl = composer as ComposerImpl
        // Remembered selected page, starting at 1.
        composerImpl.X(-1767178562)
        // A new o_2.M(1) is created and stored with j0 only when M() returns the same object as
        // i_2.a; otherwise the returned object becomes the page state.
        var remembered = composerImpl.M()
        val empty = i_2.a
        if (remembered === empty) {
            remembered = o_2.M(1)
            composerImpl.j0(remembered)
        }
        val selectedPageState = remembered as Y_2
        composerImpl.t(false)
        val card = fakeGoSummaryCard()
        val background = u_2.d
        composerImpl.X(-1767170338)
        var rememberedUpdater = composerImpl.M()
        if (rememberedUpdater === empty) {
            rememberedUpdater = GoSummaryLambda3PageUpdater(selectedPageState)
            composerImpl.j0(rememberedUpdater)
        }
        // Because a stored updater is reused, it stays tied to the state object captured when it
        // was built. A stored value of another type makes this cast throw.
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
            actionHandler = GoSummaryLambda3ActionHandler,
            composer = composerImpl,
            changed = 12586374,
            default = 96
        )
    }
}
