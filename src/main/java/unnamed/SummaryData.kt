package unnamed

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What a projection map needs from its screen's view model: the placemarks to show, the
 * projection requests of the engine, and where to send the projected results.
 */
interface SummaryData {
    /** The placemarks the map shows. */
    val projectionResults: StateFlow<List<PlacemarkViewModel>>

    /** The engine's projection requests; the map answers each with onProjectionResults. */
    val projectionRequests: Flow<*>

    fun onProjectionResults(results: MapViewProjectionResults)
}
