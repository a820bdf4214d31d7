/*
 * Draws the timebar of the fakeTripDetailsSummaryCard() card, with isDarkMode from i_2.t(composer)
 * and no modifier or debouncer.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.calvalio.droid.fake_data.fakeTripDetailsSummaryCard
import kotlin.jvm.internal.Lambda

internal object TimebarLambda2 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        // A card without a timebar makes !! throw a NullPointerException, so drawTimebar is not
        // reached.
        val timebar = fakeTripDetailsSummaryCard().timebar!!
        drawTimebar(
            timebar = timebar,
            isDarkMode = i_2.t(composer),
            modifier = null,
            debouncer = null,
            composer = composer,
            changed = 0,
            default = 0xC
        )
    }
}
