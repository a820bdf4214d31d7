/*
 * Calls performLayout on the stored measurer with the placement scope it receives, together with
 * the measurables list and placeable map captured when it was built. Every call reuses those same
 * collections.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.d
import androidx.constraintlayout.compose.performLayout
import unnamed.EventData

class RoyaleAvatarMeasureBlock(
    private val measurer: d,
    private val measurables: List<Any?>,
    private val placeableMap: Map<Any?, Any?>,
) : (EventData) -> Unit {
    override fun invoke(placementScope: EventData) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
