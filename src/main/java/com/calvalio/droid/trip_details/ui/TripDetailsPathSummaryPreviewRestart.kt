/*
 * Re-invokes TripDetailsPathSummaryPreview with the saved preview case when Compose restarts it.
 * It ignores the incoming flags and sets the low bit of the saved changed value.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper.TripDetailsPathPreview
import z7.TwoArgFunction

internal class TripDetailsPathSummaryPreviewRestart(
    private val preview: TripDetailsPathPreview,
    private val changed: Int,
) : TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        TripDetailsPathSummaryPreview(preview, composer, updateChangedFlags(changed or 1))
    }
}
