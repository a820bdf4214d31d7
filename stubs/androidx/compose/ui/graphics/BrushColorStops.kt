// Stand-in for androidx.compose.ui.graphics' Brush.linearGradient over color stops: the stops'
// colors in order (their positions are not kept, nothing is drawn).
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

fun Brush.Companion.linearGradient(
    vararg colorStops: Pair<Float, Color>,
    start: Offset = Offset.Zero,
    end: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
): Brush = Brush.linearGradient(colorStops.map { it.second }, start, end)
