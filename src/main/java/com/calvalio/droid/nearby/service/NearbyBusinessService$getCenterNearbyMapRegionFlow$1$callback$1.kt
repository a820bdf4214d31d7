package com.calvalio.droid.nearby.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.MapRegion
import kotlinx.coroutines.channels.ProducerScope

/** Sends each region the engine asks to center on into the region flow; a native error ends the flow. */
class `NearbyBusinessService$getCenterNearbyMapRegionFlow$1$callback$1`(private val producer: ProducerScope<MapRegion>) :
    CppValueCallback<MapRegion> {
    override fun onResponse(region: MapRegion) {
        producer.trySend(region)
    }

    override fun onError(error: Throwable) {
        producer.close(error)
    }
}
