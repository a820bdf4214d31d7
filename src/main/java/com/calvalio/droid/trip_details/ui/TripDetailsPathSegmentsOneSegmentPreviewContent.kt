/*
 * Shows the Open_One_Segment preview via
 * TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview, after passing this class's constant
 * to composerImpl.Y. It then saves a fresh instance of itself, carrying the recomputed flags, in
 * the scope that v() returns.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper
import kotlin.jvm.internal.Lambda

/**
 * Restartable preview of a single segment.
 */
internal class TripDetailsPathSegmentsOneSegmentPreviewContent(
    private val changed: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changedFlags: Int,
    ) {
        // Bit 0 is set before o_2.X, so changed 0 becomes 1 and changed 7 stays 7.
        val updatedChanged = o_2.X(changed or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(1594212103)
        // Both conditions must hold to skip: updatedChanged equal to 0 and C() returning true.
        // Otherwise the single-segment preview runs.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            // 6 occupies the preview's changed parameter, the slot
            // TripDetailsPathSegmentsComposePreviewUpdate computes from its own flags.
            TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview(
                TripDetailsFakeDataHelper.TripDetailsPathPreview.Open_One_Segment,
                composerImpl,
                6,
            )
        }
        // The replacement stored in d keeps updatedChanged and is written only when the scope is
        // non-null.
        val scope: m0_2? = composerImpl.v()
        if (scope != null) {
            scope.d = TripDetailsPathSegmentsOneSegmentPreviewContent(updatedChanged)
        }
    }
}
