package com.calvalio.droid.trip_planner.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.riding.WalkPathMapViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope

/**
 * Trip planning in the native engine for a screen's scope. Calls into the engine run one at a time
 * on scheduler; walkPlan answers through its callback.
 */
class TripPlanBusinessService(private val scope: CoroutineScope) {
    @JvmField
    val scheduler: Scheduler = Schedulers.single()

    /** The walk from origin to destination: one path, or the engine's error. */
    fun createWalkTripPlanObservable(destination: Placemark, origin: Placemark): Observable<WalkPathMapViewModel> =
        Observable.create { emitter ->
            walkPlan(
                origin.latitude, origin.longitude, destination.latitude, destination.longitude,
                `TripPlanBusinessService$createWalkTripPlanObservable$1$callback$1`(emitter),
            )
        }

    /** The walking path from source to target, planned on scheduler. */
    fun fetchWalkPath(source: Placemark, target: Placemark): Observable<WalkPathMapViewModel> =
        createWalkTripPlanObservable(target, source).subscribeOn(scheduler)

    external fun walkPlan(
        originLatitude: Double,
        originLongitude: Double,
        destinationLatitude: Double,
        destinationLongitude: Double,
        callback: CppValueCallback<WalkPathMapViewModel>,
    )
}
