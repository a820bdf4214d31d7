/*
 * Builds fake cell info for the chosen preview case and renders the path summary in the system's
 * dark or light theme.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import com.calvalio.droid.fake_data.TripDetailsFakeData
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper.TripDetailsPathPreview
import z7.TwoArgFunction

internal class TripDetailsPathSummaryPreviewContent(
    private val preview: TripDetailsPathPreview,
) : TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and skipping is allowed: keep the previous content
        if ((changed and 0xb) == 2 && composer.skipping) {
            // The 0xb mask keeps bits 0, 1 and 3. So changed = 2 skips, while 3, which has the low
            // force bit, recomposes.
            composer.skipToGroupEnd()
        } else {
            val isDarkMode = isSystemInDarkTheme(composer)
            TripDetailsFakeData.ensureInitialized()
            // The modifier is null with default flags 4, which is bit 2 for the third parameter,
            // so the callee falls back to its own default.
            TripDetailsPathSummaryCompose(
                isDarkMode,
                TripDetailsFakeData.makePathCellInfo(preview),
                null,
                composer,
                0,
                4,
            )
        }
    }
}
