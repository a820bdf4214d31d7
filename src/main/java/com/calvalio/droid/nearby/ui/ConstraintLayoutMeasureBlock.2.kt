package com.calvalio.droid.nearby.ui

import unnamed.PlacementScopeHandle

/**
 * Captures the measurement inputs so placement can run later, against whichever scope invoke
 * receives.
 */
class ConstraintLayoutMeasureBlock(private val measurer: androidx.constraintlayout.compose.d, private val measurables: List<Any>, private val placeableMap: Map<Any, Any?>) : Function1<PlacementScopeHandle, Unit> {
    override fun invoke(placementScope: PlacementScopeHandle) {
        measurer.f(placementScope, measurables, placeableMap)
    }
}
