/*
 * Replays TripDetailsPathDrawer.TripDetailsPathSegmentsCompose for a whole ArrayList of segments,
 * using the mode, modifier, changed and defaults captured at construction. Only the composer is
 * supplied by the invoke call.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2
import sydeto.java.src.TripDetailsPathSegment
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/**
 * Restarts the composition of the whole list of path segments.
 */
internal class TripDetailsPathSegmentsComposeUpdate(
    private val isDarkMode: Boolean,
    private val segments: ArrayList<TripDetailsPathSegment>,
    private val modifier: p_2,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changedFlags: Int,
    ) {
        // The drawer takes changed, defaults, composer, modifier, segments and isDarkMode in that
        // order, which differs from the field order. changed has bit 0 set before o_2.X, so 4
        // becomes 5.
        TripDetailsPathDrawer.TripDetailsPathSegmentsCompose(
            o_2.X(changed or 1),
            defaults,
            composer,
            modifier,
            segments,
            isDarkMode,
        )
    }
}
