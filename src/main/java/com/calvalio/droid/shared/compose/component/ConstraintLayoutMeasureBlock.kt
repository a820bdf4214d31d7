/*
 * Runs one layout pass as a ComposableFunction: the untyped invoke casts its argument to EventData
 * and hands it, with the stored measurables and placeable map, to performLayout on the measurer.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.d
import androidx.constraintlayout.compose.performLayout
import unnamed.ComposableFunction
import unnamed.EventData

/**
 * Hands the placement scope, the measurables and their placeables to the measurer.
 */
class ConstraintLayoutMeasureBlock(
    private val measurer: d,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : ComposableFunction {
    operator fun invoke(eventData: EventData) {
        measurer.performLayout(eventData, measurables, placeableMap)
    }

    override fun invoke(eventData: Any?): Any? {
        invoke(eventData as EventData)
        return Unit
    }
}
