package unnamed

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hands the end-of-ride module's projection requests to the flow that collects them; an error
 * ends the flow with it. A request that finds the buffer full is dropped.
 */
class EndOfRideProjectionCallback(val scope: ProducerScope<MapViewProjectionRequest>) : CppValueCallback<MapViewProjectionRequest> {
    override fun onResponse(t: MapViewProjectionRequest) {
        scope.trySend(t)
    }

    override fun onError(t: Throwable) {
        scope.close(t)
    }
}
