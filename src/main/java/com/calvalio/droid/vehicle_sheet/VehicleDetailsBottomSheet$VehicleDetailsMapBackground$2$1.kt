package com.calvalio.droid.vehicle_sheet

import kotlin.coroutines.Continuation
import unnamed.BinaryInvoker
import unnamed.MutableValue

/**
 * The map background's launched effect: once the sheet is shown it looks again for the screen's
 * map, so the background appears when a map has come since the first composition.
 */
class `VehicleDetailsBottomSheet$VehicleDetailsMapBackground$2$1`(
    private val fragment: VehicleDetailsBottomSheet,
    private val hasMap: MutableValue<*>,
    private val completion: Continuation<*>?,
) : BinaryInvoker {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (hasMap as MutableValue<Any?>).setValue(fragment.getMapView()?.getGoogleMap() != null)
        return Unit
    }
}
