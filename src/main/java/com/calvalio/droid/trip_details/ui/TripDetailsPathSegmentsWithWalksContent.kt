/*
 * Renders the Open_Segments_With_Walks preview with
 * TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview, preceded by composerImpl.Y with a
 * constant owned by this class. It finishes by placing a new instance of itself, holding the
 * updated flags, into the scope from v().
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper
import kotlin.jvm.internal.Lambda

/**
 * Restartable preview of segments with walks.
 */
internal class TripDetailsPathSegmentsWithWalksContent(
    private val changed: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changedFlags: Int,
    ) {
        // changed or 1 forces bit 0 on, so 10 becomes 11, before the value goes through o_2.X.
        val updatedChanged = o_2.X(changed or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(-433568236)
        // The preview is skipped in favour of R() only when updatedChanged is 0 and C() returns
        // true.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            // The fixed 6 is passed where the preview expects its changed value.
            TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview(
                TripDetailsFakeDataHelper.TripDetailsPathPreview.Open_Segments_With_Walks,
                composerImpl,
                6,
            )
        }
        // A null scope gets nothing; a non-null one has d set to an instance carrying
        // updatedChanged, not the original changed.
        val scope: m0_2? = composerImpl.v()
        if (scope != null) {
            scope.d = TripDetailsPathSegmentsWithWalksContent(updatedChanged)
        }
    }
}
