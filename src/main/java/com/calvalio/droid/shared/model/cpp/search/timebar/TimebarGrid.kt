/*
 * Describes the timebar grid: its width, x position, grid lines and label color.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors

class TimebarGrid(
    val width: Double,
    val xPosition: Double,
    contentWidth: Double,
    val lines: Array<TimebarGridLine>,
    val textColor: Colors,
)
