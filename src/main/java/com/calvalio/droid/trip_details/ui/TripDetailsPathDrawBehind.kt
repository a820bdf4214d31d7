/*
 * Draws a cell's path behind its content by passing the given drawing scope, the cell's line and
 * the dark-mode flag to drawPath.
 */
package com.calvalio.droid.trip_details.ui

import sydeto.java.src.TripDetailsPathCellInfo
import graphics.DrawingScope
import z7.ActionCallback

internal class TripDetailsPathDrawBehind(
    private val info: TripDetailsPathCellInfo,
    private val isDarkMode: Boolean,
) : ActionCallback<DrawingScope, Unit> {
    override fun invoke(drawBehind: DrawingScope) {
        drawPath(drawBehind, info.line, isDarkMode)
    }
}
