/*
 * Runs the Open_Walk_After_Segment preview through
 * TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview after calling composerImpl.Y with
 * this class's own constant. It then stores a new instance of itself, built from the updated
 * flags, in the scope returned by v().
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper
import kotlin.jvm.internal.Lambda

/**
 * Restartable preview of an open walk after a segment.
 */
internal class TripDetailsPathSegmentOpenWalkAfterSegmentContent(
    private val changed: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changedFlags: Int,
    ) {
        // changed or 1 sets bit 0, so 0 becomes 1 and 6 becomes 7, and that value then goes
        // through o_2.X.
        val updatedChanged = o_2.X(changed or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(252086715)
        // The preview is replaced by R() only when updatedChanged is 0 and C() returns true. Any
        // nonzero updatedChanged forces the preview call.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            // The trailing 6 sits in the preview's changed slot, the one
            // TripDetailsPathSegmentsComposePreviewUpdate fills with o_2.X(changed or 1).
            TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview(
                TripDetailsFakeDataHelper.TripDetailsPathPreview.Open_Walk_After_Segment,
                composerImpl,
                6,
            )
        }
        // When v() returns null nothing is stored. Otherwise d gets a new instance holding
        // updatedChanged rather than the original changed.
        val scope: m0_2? = composerImpl.v()
        if (scope != null) {
            scope.d = TripDetailsPathSegmentOpenWalkAfterSegmentContent(updatedChanged)
        }
    }
}
