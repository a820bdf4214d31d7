/*
 * Acts as a one-argument function that casts its argument to PlacementContext and passes it, with
 * the captured measurables and placeableMap, to measurer.f.
 */
package com.calvalio.droid.nearby.ui

import kotlin.jvm.internal.Lambda
import unnamed.ComposableFunction
import unnamed.PlacementContext

class ScheduleItemConstraintLayout2Measure(
    private val measurer: androidx.constraintlayout.compose.d,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Lambda<Any>(1),
    ComposableFunction {
    operator fun invoke(measure: PlacementContext) {
        measurer.f(measure, measurables, placeableMap)
    }

    override fun invoke(
        measureScope: Any,
    ): Any {
        // An argument that is not a PlacementContext throws ClassCastException, and the result is
        // always Unit.
        invoke(measureScope as PlacementContext)
        return Unit
    }
}
