package com.calvalio.droid.choose_on_map.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.choose_on_map.ChooseOnMapModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable

/**
 * Choosing a point on the map in the native engine: the model of the chooser as the map moves,
 * and when the choice started. External methods run in native code.
 */
class ChooseOnMapBusinessService {
    /** When the choice started, as the engine resolved it; 0 until then. */
    @JvmField
    var startTime = 0L

    external fun resolveStartTime(timestamp: Long): Long

    private external fun addChooseOnMapObserver(callback: CppValueCallback<ChooseOnMapModel>)

    private external fun cameraIdle(latitude: Double, longitude: Double)

    /** The chooser's model, each time the engine sends one; an error ends the stream. */
    fun createChooseOnMapViewModelObservable(): Observable<ChooseOnMapModel> = Observable.create { emitter ->
        addChooseOnMapObserver(object : CppValueCallback<ChooseOnMapModel> {
            override fun onResponse(t: ChooseOnMapModel) {
                emitter.onNext(t)
            }

            override fun onError(t: Throwable) {
                emitter.tryOnError(t)
            }
        })
    }

    /** The map came to rest over target: the engine looks up what is there. */
    fun onCameraIdle(target: LatLng) = cameraIdle(target.latitude, target.longitude)
}
