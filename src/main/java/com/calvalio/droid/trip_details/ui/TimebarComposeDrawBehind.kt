/*
 * Draws the timebar behind its content in two horizontal clipped passes. The first covers the left
 * edge up to the go progression point and passes 0.5f to drawTimebar; the second covers that point
 * to the right edge and passes 1.0f. Each pass saves the canvas, clips, draws, restores the canvas
 * and then sets back the draw context size it read before clipping. This keeps the first clip from
 * limiting the second pass.
 */
package com.calvalio.droid.trip_details.ui

import graphics.TripPlannerResultsBinding

import sydeto.java.src.TripDetailsTimebar

import drawing.DrawingScope

import geometry.PackedSize

import kotlin.jvm.internal.Lambda

import functions.ActionCallback

import transform.ClipTransform

internal class TimebarComposeDrawBehind(
    private val timebar: TripDetailsTimebar,
    private val isDarkMode: Boolean
) : Lambda<Unit>(1), ActionCallback<DrawingScope, Unit> {

    override fun invoke(drawScope: DrawingScope) {
        // A null goProgression counts as 0, so the first pass is skipped and the second pass clips
        // the full width.
        val progression: Float = timebar.goProgression ?: 0.0f
        // Part of the bar up to the go progression
        if (progression > 0.0f) {
            // Example: width 200 and progression 0.25 split the bar at 50. The first pass clips 0
            // to 50 and the second clips 50 to 200.
            val progressEnd: Float = PackedSize.width(drawScope.size()) * progression
            // The clip bottom is twice the draw size height, e.g. 40 for a height of 20, in both
            // passes.
            val clipBottom: Float = PackedSize.height(drawScope.size()) * 2
            val drawContext: TripPlannerResultsBinding = drawScope.drawContext()
            val previousSize: Long = drawContext.size()
            drawContext.canvas().save()
            (drawContext.transform as ClipTransform).clipRect(0.0f, 0.0f, progressEnd, clipBottom, 1)
            TripDetailsPathDrawer.drawTimebar(drawScope, timebar, 0.5f, isDarkMode)
            drawContext.canvas().restore()
            // Setting the size read before the clip back onto the draw context leaves it as it was
            // for the second pass.
            drawContext.setSize(previousSize)
        }
        // Remaining part of the bar
        val remainingStart: Float = PackedSize.width(drawScope.size()) * progression
        val remainingEnd: Float = PackedSize.width(drawScope.size())
        val clipBottom: Float = PackedSize.height(drawScope.size()) * 2
        val drawContext: TripPlannerResultsBinding = drawScope.drawContext()
        val previousSize: Long = drawContext.size()
        drawContext.canvas().save()
        (drawContext.transform as ClipTransform).clipRect(remainingStart, 0.0f, remainingEnd, clipBottom, 1)
        TripDetailsPathDrawer.drawTimebar(drawScope, timebar, 1.0f, isDarkMode)
        drawContext.canvas().restore()
        drawContext.setSize(previousSize)
    }

}
