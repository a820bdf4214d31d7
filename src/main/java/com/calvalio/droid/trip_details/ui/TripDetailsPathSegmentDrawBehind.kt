/*
 * Passes a segment's line, dark-mode flag, adjusted top padding and a Y_2 height holder to
 * TripDetailsPathDrawer.drawLine, using the e_2 receiver it is invoked with. Y_2 is the same type
 * that TripDetailsPathSegmentLineImageCenter writes half a height into.
 */
package com.calvalio.droid.trip_details.ui

import X.e_2
import androidx.compose.runtime.Y_2
import sydeto.java.src.TripDetailsPathSegment
import kotlin.jvm.internal.Lambda

/**
 * Draws the segment's line behind its content, starting below the top padding.
 */
internal class TripDetailsPathSegmentDrawBehind(
    private val segment: TripDetailsPathSegment,
    private val isDarkMode: Boolean,
    private val topPadding: Float,
    private val leftImageCenterHeight: Y_2,
) : Lambda<Unit>(1), (e_2) -> Unit {
    override fun invoke(it: e_2) {
        // segment.getLine() is read on each call rather than at construction. topPadding is passed
        // through it.o0 instead of being handed over raw.
        TripDetailsPathDrawer.drawLine(
            it,
            segment.getLine(),
            isDarkMode,
            it.o0(topPadding),
            leftImageCenterHeight,
        )
    }
}
