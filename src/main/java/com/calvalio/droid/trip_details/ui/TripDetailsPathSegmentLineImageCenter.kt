package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.C0_2
import androidx.compose.runtime.Y_2
import androidx.compose.ui.layout.q_2
import sydeto.java.src.TripDetailsPathSegment
import kotlin.jvm.internal.Lambda

/**
 * Stores half of the parent's height as the center of the line image, if the segment has one.
 */
internal class TripDetailsPathSegmentLineImageCenter(
    private val segment: TripDetailsPathSegment,
    private val leftImageCenterHeight: Y_2,
) : Lambda<Unit>(1), (q_2) -> Unit {
    override fun invoke(coordinates: q_2) {
        // Segments with no line image leave the stored center as it was. The measured value is
        // halved with integer division, so 49 gives 24.
        if (segment.getLineImage() != null) {
            (leftImageCenterHeight as C0_2).p((coordinates.y()?.m()?.toInt() ?: 0).div(2))
        }
    }
}
