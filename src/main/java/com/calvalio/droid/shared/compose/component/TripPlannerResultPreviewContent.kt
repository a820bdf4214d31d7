/*
 * Shows a TimebarScheduleView inside Compose. A factory builds the view from a Context, and an
 * update block feeds it the component's tripPlannerResults. The modifier's graphics layer is
 * shifted upward. The update block is stored on the composer and rebuilt when the component
 * changes or the stored value is i_2.a.
 */
package com.calvalio.droid.shared.compose.component

import android.content.Context
import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.graphics.T_2
import androidx.compose.ui.m_2
import androidx.compose.ui.viewinterop.g
import com.calvalio.droid.trip_planner.TimebarScheduleView
import dimens.Dimens
import sydeto.java.src.TripPlannerResultPreviewComponent

internal class TripPlannerResultPreviewContent(
    private val isDarkMode: Boolean,
    private val component: TripPlannerResultPreviewComponent,
) : (j_2?, Int) -> Unit {
    override fun invoke(composer: j_2?, p2: Int) {
        // When the masked flags equal 2 and C() is true, R is called and nothing else in invoke
        // runs.
        if ((p2 and 11) == 2 && (composer as n_2).C()) {
            composer.R()
            return
        }
        val internalComposer = composer as n_2
        internalComposer.V(-867531019, isDarkMode)
        val modifier =
            C_2
                .t(m0_2.c(m_2.a, 1f)) { graphicsLayer: D_2 ->
                    val layer = graphicsLayer as T_2
                    // Shifts the layer up by the offset converted to pixels
                    layer.s(-(layer.a() * Dimens.previewOffset))
                }
        val factory = { context: Context ->
            TimebarScheduleView(context, null)
        }
        internalComposer.X(-867521978)
        val componentChanged = internalComposer.f(component)
        var update = internalComposer.M()
        // The lambda captures component, so reusing an older one after a change would push stale
        // trip results to the view.
        if (componentChanged || update == i_2.a) {
            update = { view: TimebarScheduleView ->
                view.c(component.tripPlannerResults)
            }
            internalComposer.j0(update)
        }
        @Suppress("UNCHECKED_CAST")
        val updateBlock = update as (TimebarScheduleView) -> Unit
        // t(false) runs twice, here after the X block and again at the end, once for each X and V
        // call above.
        internalComposer.t(false)
        g.a(factory, modifier, updateBlock, internalComposer, 54, 0)
        internalComposer.t(false)
    }
}
