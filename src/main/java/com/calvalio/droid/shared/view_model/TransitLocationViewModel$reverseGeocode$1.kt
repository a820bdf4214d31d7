package com.calvalio.droid.shared.view_model

import com.calvalio.droid.shared.model.cpp.Placemark
import kotlinx.coroutines.CoroutineScope
import unnamed.AppUtils
import kotlin.coroutines.Continuation

/**
 * Looks up the address of the user's placemark and writes its details into it.
 */
class `TransitLocationViewModel$reverseGeocode$1`(
    private val viewModel: TransitLocationViewModel,
    private val placemark: Placemark,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val address = viewModel.geocodeService.reverseGeocode(placemark.latitude, placemark.longitude) ?: return
        AppUtils.applyAddressDetails(placemark, address)
    }
}
