/*
 * Re-runs TripDetailsPathSummaryCompose with the arguments captured from its last call, so that
 * Compose can restart that call by itself.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sydeto.java.src.TripDetailsPathCellInfo
import z7.TwoArgFunction

internal class TripDetailsPathSummaryComposeUpdate(
    private val isDarkMode: Boolean,
    private val model: TripDetailsPathCellInfo,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaultFlags: Int,
) : TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The saved changed value gets its low bit set to mark a
        // forced call. The default flags pass through unchanged.
        TripDetailsPathSummaryCompose(
            isDarkMode,
            model,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
