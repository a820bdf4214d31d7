/*
 * Draws a map preview's fade: a diagonal gradient of the mode's fade color whose alpha rises
 * through five stops, followed by the map container for the given view.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.linearGradient
import com.calvalio.droid.shared.compose.modifier.AlphaStop
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.ui.BaseMapView
import unnamed.asColor
import kotlin.Pair
import kotlin.jvm.internal.Lambda

internal class MapPreviewContent(
    private val isDarkMode: Boolean,
    private val mapView: BaseMapView,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        val colors = Colors.mapPreviewFadeColor
        // Light stops: fully clear up to 0.6 of the gradient, then alpha 0.3 at 0.64, 0.5 at 0.7,
        // 0.7 at 0.76 and opaque from 0.8 on.
        val fadeColorStops = listOf(AlphaStop(0.6f, 0.0f), AlphaStop(0.64f, 0.3f), AlphaStop(0.7f, 0.5f), AlphaStop(0.76f, 0.7f), AlphaStop(0.8f, 1.0f))
        // Dark stops start earlier, stay clear until 0.14, and top out at alpha 0.7 at 0.3, so the
        // fade never becomes opaque.
        val darkMapFadeColorStops = listOf(AlphaStop(0.1f, 0.0f), AlphaStop(0.14f, 0.0f), AlphaStop(0.2f, 0.3f), AlphaStop(0.26f, 0.5f), AlphaStop(0.3f, 0.7f))
        // Each stop pairs its position with the base color at the stop's alpha
        val colorStops = (if (isDarkMode) darkMapFadeColorStops else fadeColorStops).map { stop ->
            Pair(stop.position, colors.asColor(isDarkMode).copy(alpha = stop.alpha))
        }.toTypedArray()
        // With only start given, the gradient runs from the top-left corner toward the
        // bottom-right.
        Spacer(modifier.background(Brush.linearGradient(*colorStops, start = Offset.Zero)), composer, 0)
        MapPreviewMapContainer(mapView, null, composer, 0, 2)
    }
}
