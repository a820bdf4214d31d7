package unnamed

import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Binds the map view model a screen's map is drawn from to the map: the map follows the stream
 * bind returns, which starts with the latest bound model.
 */
class NearbyMapBinder {
    private val models: BehaviorSubject<MapViewModel> = BehaviorSubject.create()

    fun bind(model: MapViewModel): Observable<MapViewModel> {
        models.onNext(model)
        return models.hide()
    }
}
