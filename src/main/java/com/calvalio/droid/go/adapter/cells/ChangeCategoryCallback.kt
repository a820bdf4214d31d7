/*
 * Wraps a one-argument callback that reports a selected RideshareProduct to
 * RideshareLegHolder.onProductSelected, tagging it as a ChangeCategory action for the captured
 * holder and leg.
 */
package com.calvalio.droid.go.adapter.cells

import com.calvalio.droid.shared.model.CustomRidingModeAction
import com.calvalio.droid.shared.model.cpp.RideshareProduct
import com.calvalio.droid.shared.model.cpp.riding.RideshareSelectionLegViewModel
import functions.ActionCallback
import kotlin.jvm.internal.Lambda

internal class ChangeCategoryCallback(
    private val holder: RideshareLegHolder,
    private val leg: RideshareSelectionLegViewModel
) : Lambda<Any?>(1), ActionCallback {

    override fun invoke(product: Any?): Any? {
        // An argument that is not a RideshareProduct fails the cast, so the handler never receives
        // another type.
        invoke(product as RideshareProduct)
        return Unit
    }

    fun invoke(rideshareProduct: RideshareProduct) {
        RideshareLegHolder.onProductSelected(holder, leg, rideshareProduct, CustomRidingModeAction.Type.ChangeCategory)
    }
}
