/*
 * Draws the line of a TripDetailsPathCellInfo behind its box: each call passes
 * pathSummary.getLine() and the dark mode flag to TripDetailsPathDrawer.drawPathLine.
 */
package com.calvalio.droid.trip_details.ui

import sydeto.java.src.TripDetailsPathCellInfo

import drawing.DrawingScope

import kotlin.jvm.internal.Lambda

import functions.ActionCallback

internal class TripDetailsLineWalkDrawBehind(
        private val pathSummary: TripDetailsPathCellInfo,
        private val isDarkMode: Boolean
) : Lambda<Unit>(1), ActionCallback<DrawingScope, Unit> {

    override fun invoke(drawScope: DrawingScope): Unit =
            TripDetailsPathDrawer.drawPathLine(drawScope, pathSummary.getLine(), isDarkMode)
}
