/*
 * Shows the Open_Walk_With_CrossRoads preview via
 * TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview, bracketed by composerImpl.Y with a
 * constant specific to this class. Afterwards it puts a fresh copy of itself, carrying the
 * recomputed flags, into the scope from v().
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper
import kotlin.jvm.internal.Lambda

/**
 * Restartable preview of an open walk with crossroads.
 */
internal class TripDetailsPathSegmentWalkWithCrossroadsContent(
    private val changed: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changedFlags: Int,
    ) {
        // Bit 0 is forced on before o_2.X; for example, a stored changed of 2 becomes 3 and 3
        // stays 3.
        val updatedChanged = o_2.X(changed or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(-859642653)
        // Skipping through R() needs both a zero updatedChanged and a true result from C();
        // otherwise the preview is drawn.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            // 6 fills the changed argument of the preview call, matching the slot used in
            // TripDetailsPathSegmentsComposePreviewUpdate.
            TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview(
                TripDetailsFakeDataHelper.TripDetailsPathPreview.Open_Walk_With_CrossRoads,
                composerImpl,
                6,
            )
        }
        // Only a non-null scope receives the replacement, which holds updatedChanged instead of
        // the constructor's changed.
        val scope: m0_2? = composerImpl.v()
        if (scope != null) {
            scope.d = TripDetailsPathSegmentWalkWithCrossroadsContent(updatedChanged)
        }
    }
}
