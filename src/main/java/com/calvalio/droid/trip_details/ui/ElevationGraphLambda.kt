/*
 * Draws the elevation graph of the card from fakeTripDetailsSummaryCard(), unless the check on the
 * changed flags and the composer ends the call first.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.calvalio.droid.fake_data.fakeTripDetailsSummaryCard
import kotlin.jvm.internal.Lambda

internal object ElevationGraphLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // C() is consulted only when changed masked with 0xb is exactly 2. For example, changed 2
        // gives 2, but changed 3 gives 3 and goes straight to drawing. If C() returns true, R()
        // runs and nothing is drawn.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        // If the card has no elevation graph, !! throws a NullPointerException before
        // drawElevationGraph is reached.
        val graph = fakeTripDetailsSummaryCard().elevationGraph!!
        drawElevationGraph(
            graph = graph,
            isDarkMode = i_2.t(composer),
            modifier = null,
            composer = composer,
            changed = 0,
            default = 0x4
        )
    }
}
