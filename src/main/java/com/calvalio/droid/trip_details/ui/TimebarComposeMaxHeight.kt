/*
 * Computes the largest getHeight() among the timebar's line segments in a single pass with one
 * iterator.
 */
package com.calvalio.droid.trip_details.ui

import sydeto.java.src.TripDetailsTimebar

import kotlin.jvm.internal.Lambda

import functions.NoArgFunction

internal class TimebarComposeMaxHeight(private val timebar: TripDetailsTimebar) : Lambda<Float>(0), NoArgFunction<Float> {

    // Tallest line segment; throws when there are no segments
    override fun invoke(): Float {
        val iterator = timebar.getLineSegments().iterator()
        if (!iterator.hasNext()) {
            throw NoSuchElementException()
        }
        // Example: heights 3, 7 and 5 start the maximum at 3, raise it to 7 and keep it there. A
        // NaN height makes the result NaN, because Math.max returns NaN if either argument is NaN.
        var maxHeight: Float = iterator.next().getHeight()
        while (iterator.hasNext()) {
            maxHeight = Math.max(maxHeight, iterator.next().getHeight())
        }
        return maxHeight
    }
}
