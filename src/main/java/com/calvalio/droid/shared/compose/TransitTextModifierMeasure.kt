/*
 * Places a measured text placeable at x 0, with a vertical offset built from delta and an offset
 * looked up for the modifier's alignment line.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

import kotlin.Unit
import kotlin.math.roundToInt

internal class TransitTextModifierMeasure(
    private val
    placeable: Placeable,

    private val
    delta: Float,

    private val
    textModifier: TransitTextModifier
) : Function1<PlacementScope, Unit> {

    override fun invoke(layout: PlacementScope) {
        val yPosition = when {
            // A negative delta uses only the looked-up offset, or -1 if none is found. Otherwise
            // the y position is half of -delta minus the offset, with a missing offset counted as
            // 0: delta 10 and offset 3.4 give -5 - 3 = -8.
            delta < 0f -> {
                (baselineOffsets[baselineKey(textModifier.alignmentLine)] ?: -1.0f).roundToInt()
            }

            else -> {
                (-delta / 2f).roundToInt() -
                    (baselineOffsets[baselineKey(textModifier.alignmentLine)] ?: 0.0f).roundToInt()
            }
        }
        with(layout) {
            // The horizontal position is always 0.
            placeable.place(0, yPosition)
        }
    }
}
