/*
 * Forwards each native view-model response to the service's routeDetailsSubject with onNext, and
 * each error with onError, so observers of that subject receive both.
 */
package com.calvalio.droid.routedetails.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.RouteDetails

class RouteDetailsCallback(private val routeDetailsBusinessService: RouteDetailsBusinessService) : CppValueCallback<RouteDetails> {
    override fun onError(error: Throwable) = routeDetailsBusinessService.routeDetailsSubject.run {
        onError(error)
    }

    override fun onResponse(response: RouteDetails) = routeDetailsBusinessService.routeDetailsSubject.run {
        onNext(response)
    }
}
