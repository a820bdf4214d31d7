/*
 * Builds the path segments preview for one TripDetailsFakeDataHelper preview value. Unless the
 * skip check passes, it loads fake data, converts the preview into segments and passes them to
 * TripDetailsPathDrawer.TripDetailsPathSegmentsCompose with no modifier and isDarkMode false.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.calvalio.droid.fake_data.FakeDataHelperKt
import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper
import kotlin.jvm.internal.Lambda

/**
 * Content of the path segments preview, built from fake data for the given preview.
 */
internal class TripDetailsPathSegmentsComposePreviewContent(
    private val preview: TripDetailsFakeDataHelper.TripDetailsPathPreview,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changedFlags: Int,
    ) {
        // Masking with 0xb (binary 1011) keeps bits 0, 1 and 3. For example, flags 2 or 6 give 2
        // and reach the C() check, while 3 gives 3 and goes straight to drawing.
        if ((changedFlags and 0xb) == 2) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        // Fake data is loaded before toTripDetailsPathSegments runs, and again on every call that
        // is not skipped.
        FakeDataHelperKt.loadFakeData()
        // The argument order matches TripDetailsPathSegmentsComposeUpdate: 70 and 4 fill the
        // changed and defaults slots, null the modifier and false isDarkMode.
        TripDetailsPathDrawer.TripDetailsPathSegmentsCompose(
            70,
            4,
            composer,
            null,
            FakeDataHelperKt.toTripDetailsPathSegments(preview),
            false,
        )
    }
}
