/*
 * Turns a product pick into a RideshareLegHolder.onProductSelected call for the holder and leg
 * given at construction, marking the action as ChooseRideshareTrip.
 */
package com.calvalio.droid.go.adapter.cells

import com.calvalio.droid.shared.model.CustomRidingModeAction
import com.calvalio.droid.shared.model.cpp.RideshareProduct
import com.calvalio.droid.shared.model.cpp.riding.RideshareSelectionLegViewModel
import functions.ActionCallback
import kotlin.jvm.internal.Lambda

internal class ChooseRideshareTripCallback(
    private val holder: RideshareLegHolder,
    private val leg: RideshareSelectionLegViewModel
) : Lambda<Any?>(1), ActionCallback {

    override fun invoke(product: Any?): Any? {
        invoke(product as RideshareProduct)
        return Unit
    }

    fun invoke(rideshareProduct: RideshareProduct) {
        // Holder and leg are fixed for each instance, so each leg needs its own callback object.
        RideshareLegHolder.onProductSelected(holder, leg, rideshareProduct, CustomRidingModeAction.Type.ChooseRideshareTrip)
    }
}
