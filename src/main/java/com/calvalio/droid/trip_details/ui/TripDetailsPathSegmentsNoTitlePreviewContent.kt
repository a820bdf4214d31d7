/*
 * Draws the Open_Three_Segments preview through
 * TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview after composerImpl.Y receives this
 * class's constant. It then leaves a new instance of itself, built from the updated flags, in the
 * scope from v().
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper
import kotlin.jvm.internal.Lambda

/**
 * Restartable preview of three segments without a title.
 */
internal class TripDetailsPathSegmentsNoTitlePreviewContent(
    private val changed: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changedFlags: Int,
    ) {
        // OR-ing with 1 turns an even changed odd, so 8 becomes 9; the result then passes through
        // o_2.X.
        val updatedChanged = o_2.X(changed or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(-20487499)
        // R() replaces the preview only if updatedChanged is 0 and C() is true; a nonzero value
        // always draws.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            // The constant 6 is given as the changed argument of the preview call.
            TripDetailsPathDrawer.TripDetailsPathSegmentsComposePreview(
                TripDetailsFakeDataHelper.TripDetailsPathPreview.Open_Three_Segments,
                composerImpl,
                6,
            )
        }
        // If v() yields null, no replacement is stored; otherwise d gets an instance holding
        // updatedChanged.
        val scope: m0_2? = composerImpl.v()
        if (scope != null) {
            scope.d = TripDetailsPathSegmentsNoTitlePreviewContent(updatedChanged)
        }
    }
}
