package com.calvalio.droid.shared.view_model

import android.location.Location
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import unnamed.TaskDispatcher

/**
 * Hands each location the fused client delivers on to the view model and to TransitLib (on the io
 * scheduler, TaskDispatcher kind 10), until the job ends.
 */
class `TransitLocationViewModel$start$3`(
    private val viewModel: TransitLocationViewModel,
    private val job: Job,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.locationHelper.locationFlow as MutableStateFlow<Location?>).collect { location ->
            if (job.isActive) {
                (viewModel.currentLocation as MutableStateFlow<Location?>).value = location
                if (location != null) {
                    Completable.fromRunnable(TaskDispatcher(viewModel.transitLib, location, 10)).subscribeOn(Schedulers.io()).subscribe()
                }
                viewModel.onLocationChanged(location)
            }
        }
    }
}
