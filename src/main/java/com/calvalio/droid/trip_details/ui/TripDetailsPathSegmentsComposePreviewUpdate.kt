/*
 * Replays TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview for the stored preview
 * value, taking only the composer from the caller.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper
import kotlin.jvm.internal.Lambda

/**
 * Restarts the composition of the path segments preview.
 */
internal class TripDetailsPathSegmentsComposePreviewUpdate(private val preview: TripDetailsFakeDataHelper.TripDetailsPathPreview, private val changed: Int) :
    Lambda<Unit>(2),
    (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changedFlags: Int,
    ) {
        // The stored changed gets bit 0 set before o_2.X, so 6 becomes 7 while an odd value like 5
        // is unchanged.
        TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview(
            preview,
            composer,
            o_2.X(changed or 1),
        )
    }
}
