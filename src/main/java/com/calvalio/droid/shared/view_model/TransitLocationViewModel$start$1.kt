package com.calvalio.droid.shared.view_model

import android.location.Location
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.Continuation
import unnamed.TaskDispatcher

/**
 * Combines the device location with the simulated one: a simulated location, when set, wins, and
 * is reported to the engine (TaskDispatcher kind 10, as onLocationTypeChanged reports the type).
 */
class `TransitLocationViewModel$start$1`(private val viewModel: TransitLocationViewModel, completion: Continuation<*>?) : suspend (Location?, Location?) -> Location? {
    override suspend fun invoke(current: Location?, simulated: Location?): Location? {
        val location = simulated ?: current
        if (location != null) {
            Completable.fromRunnable(TaskDispatcher(viewModel.transitLib, location, 10)).observeOn(Schedulers.computation()).subscribe()
        }
        return location
    }
}
