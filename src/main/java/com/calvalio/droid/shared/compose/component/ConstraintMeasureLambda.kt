/*
 * Adapts a Measurer into a one-argument function: each call passes the received EventData, with
 * the measurables and placeable map captured at construction, to performLayout.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.performLayout
import unnamed.EventData

@Suppress("LambdaUnnamedParameter")
class ConstraintMeasureLambda(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : (EventData) -> Unit {
    override fun invoke(it: EventData) {
        measurer.performLayout(it, measurables, placeableMap)
    }
}
