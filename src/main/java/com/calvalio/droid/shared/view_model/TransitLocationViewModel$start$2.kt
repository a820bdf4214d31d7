package com.calvalio.droid.shared.view_model

import com.calvalio.droid.shared.livedata.LocationAvailableManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the location type: TransitLib learns it first (as LocationTypeCollector does), then location
 * updates run while a location is available, and stop when it is not.
 */
class `TransitLocationViewModel$start$2`(
    private val viewModel: TransitLocationViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.providerEnabled.collect { type ->
            viewModel.transitLib.onLocationTypeChanged(type as LocationAvailableManager.LocationType)
            viewModel.startLocationUpdates(type != LocationAvailableManager.LocationType.Unavailable)
        }
    }
}
