/*
 * Replays a TripPlannerResultPreviewComponentCompose call with the component, dark-mode flag,
 * modifier and padding it was built with, whenever a composer invokes it.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.Y_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import sydeto.java.src.TripPlannerResultPreviewComponent

internal class TripPlannerResultPreviewComponentContent(
    private val component: TripPlannerResultPreviewComponent,
    private val isDarkMode: Boolean,
    private val modifier: androidx.compose.ui.p_2,
    private val contentPadding: Y_2,
    private val changedFlags: Int,
    private val defaultMask: Int
) : (j_2?, Int) -> Unit {
    override fun invoke(composer: j_2?, changed: Int) {
        // Only the stored changedFlags, with bit 1 set, reach o_2.X; the changed argument is not
        // read.
        TripPlannerResultPreviewComponentCompose(component, isDarkMode, modifier, contentPadding, composer, o_2.X(changedFlags or 1), defaultMask)
    }
}
