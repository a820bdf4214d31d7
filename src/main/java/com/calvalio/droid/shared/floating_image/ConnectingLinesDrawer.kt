package com.calvalio.droid.shared.floating_image

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Density
import sydeto.java.src.ConnectingLines
import unnamed.df4

/**
 * The measure policy of the connecting lines' layout: the non-empty line groups, [spacing] apart,
 * each line [width] wide, in the theme's colours. The lines are drawn behind the content and take
 * no room of their own.
 */
class ConnectingLinesDrawer(
    @JvmField val groups: List<Any?>,
    @JvmField val spacing: Float,
    @JvmField val density: Density,
    @JvmField val width: Float,
    @JvmField val lines: ConnectingLines,
    @JvmField val isDark: Boolean,
) : df4 {
    override fun invoke(scope: Any?, constraints: Any?): Any? = (scope as MeasureScope).layout(0, 0) {}
}
