/*
 * Every placement call is forwarded to the measurer's f, along with the measurables list and
 * placeable map captured when this object was built.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.d
import unnamed.LayoutPlacement

class SponsorHeaderRoyaleIconsMeasure(
    private val measurer: d,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : (LayoutPlacement) -> Unit {

    override operator fun invoke(placement: LayoutPlacement) {
        measurer.f(placement, measurables, placeableMap)
    }
}
