/*
 * Draws the fakeTripDetailsSummaryCard() card with isDarkMode taken from i_2.t(composer). The same
 * changed and C() check used by the other lambdas here can end the call before drawing.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.calvalio.droid.fake_data.fakeTripDetailsSummaryCard
import com.calvalio.droid.shared.model.cpp.Colors
import kotlin.jvm.internal.Lambda

internal object SummaryCardLambda1 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        val card = fakeTripDetailsSummaryCard()
        drawSummaryCard(
            isDarkMode = i_2.t(composer),
            card = card,
            background = Colors.summaryCardBackground.asColor(false),
            modifier = null,
            composer = composer,
            changed = 0,
            default = 0x8
        )
    }
}
