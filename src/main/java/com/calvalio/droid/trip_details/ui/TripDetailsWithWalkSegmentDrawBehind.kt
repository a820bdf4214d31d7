/*
 * Draws one segment of a path with walks behind its box: each call passes segment.getLine() and
 * the dark mode flag to TripDetailsPathDrawer.drawPathLine.
 */
package com.calvalio.droid.trip_details.ui

import sydeto.java.src.TripDetailsPathSegment

import drawing.DrawingScope

import kotlin.jvm.internal.Lambda

import functions.ActionCallback

internal class TripDetailsWithWalkSegmentDrawBehind(
        private val segment: TripDetailsPathSegment,
        private val isDarkMode: Boolean
) : Lambda<Unit>(1), ActionCallback<DrawingScope, Unit> {

    override fun invoke(drawScope: DrawingScope): Unit =
            TripDetailsPathDrawer.drawPathLine(drawScope, segment.getLine(), isDarkMode)
}
