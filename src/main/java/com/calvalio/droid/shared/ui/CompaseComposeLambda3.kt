/*
 * Renders TicketComposables.compass with a kept heading state starting at CompassHeading(0f) and
 * false as its second argument. Calls are ordered X, then M and, on first use, j0, then t(false),
 * then compass.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.S_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o_2

internal object CompaseComposeLambda3 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            composer as ComposerImpl
            composer.X(-1153945824)
            // Remembered heading state, created on first composition
            var heading = composer.M()
            if (heading === i_2.a) {
                // The initial heading is read only when M() returns i_2.a, so changing 0f here has
                // no effect on a state that already exists.
                heading = o_2.N(CompassHeading(0f), S_2.e)

                composer.j0(heading)
            }
            heading as a0_2

            composer.t(false)
            TicketComposables.compass(
                heading,
                false,
                null,
                null,
                composer,
                54,
                12
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
