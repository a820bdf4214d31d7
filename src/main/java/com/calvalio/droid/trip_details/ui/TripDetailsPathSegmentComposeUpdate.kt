/*
 * Replays one TripDetailsPathDrawer.TripDetailsPathSegmentCompose call with the dark-mode flag,
 * segment, modifier, index and defaults captured at construction. Only the composer comes from the
 * caller.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2
import sydeto.java.src.TripDetailsPathSegment
import kotlin.jvm.internal.Lambda

/**
 * Restarts the composition of a single path segment.
 */
internal class TripDetailsPathSegmentComposeUpdate(
    private val isDarkMode: Boolean,
    private val segment: TripDetailsPathSegment,
    private val modifier: p_2,
    private val segmentIndex: SegmentIndex,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changedFlags: Int,
    ) {
        // The stored changed has bit 0 forced on before it goes through o_2.X. For example, 6
        // becomes 7 and 1 stays 1.
        TripDetailsPathDrawer.TripDetailsPathSegmentCompose(
            isDarkMode,
            segment,
            modifier,
            segmentIndex,
            composer,
            o_2.X(changed or 1),
            defaults,
        )
    }
}
