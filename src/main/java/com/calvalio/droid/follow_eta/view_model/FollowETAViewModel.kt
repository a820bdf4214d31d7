/*
 * Caches the latest projection results from a flow and forwards map moves, projection results and
 * display width to FollowETABusinessService. Each forward runs in its own viewModelScope coroutine
 * through performProtocolCall.
 */
package com.calvalio.droid.follow_eta.view_model

import androidx.lifecycle.viewModelScope
import com.calvalio.droid.follow_eta.service.FollowETABusinessService
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.MapViewProjectionResults

class FollowETAViewModel(
    private val service: FollowETABusinessService,
) : BaseViewModel() {
    /**
     * The handler holds this view model and calls back into onProjectionResults.
     */
    private val mapProjectionHandler = FollowETAProjectionHandler(this)
    /**
     * Null until the flow collected in addObservers emits; each emission overwrites it.
     */
    private var projectionResults: MapViewProjectionResults? = null

    /**
     * Each call launches another collector, so repeated calls collect the flow more than once.
     */
    fun addObservers() {
        viewModelScope.launch {
            projectionResultsFlow().collect { results ->
                projectionResults = results
            }
        }
    }

    /**
     * Internal so that FollowETAProjectionHandler can call it. The label matches the native
     * function the call ends in.
     */
    internal fun onProjectionResults(results: MapViewProjectionResults) {
        viewModelScope.launch {
            service.performProtocolCall("mapViewProjectedPathPolylinesDidChange", action = {
                FollowETABusinessService.sendProjectionResultsJson(results, service)
            })
        }
    }

    fun reportMapMoved() {
        viewModelScope.launch {
            service.performProtocolCall("reportMapMoved", action = {
                FollowETABusinessService.notifyMapMoved(service)
            })
        }
    }

    fun setDisplayAreaWidth(width: Double) {
        viewModelScope.launch {
            service.performProtocolCall("setDisplayAreaWidth", action = {
                FollowETABusinessService.applyDisplayAreaWidth(service, width)
            })
        }
    }
}
