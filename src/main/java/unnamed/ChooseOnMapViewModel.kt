package unnamed

import androidx.lifecycle.ViewModel
import com.calvalio.droid.choose_on_map.service.ChooseOnMapBusinessService
import com.calvalio.droid.shared.layer.MapOverlayZIndex
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import com.google.android.gms.maps.model.TileOverlayOptions
import io.reactivex.Observable

/**
 * The choose-on-map screen's view model: the engine's chooser and the map layer shown under the
 * pin.
 */
class ChooseOnMapViewModel : ViewModel() {
    val businessService = ChooseOnMapBusinessService()
    val mapController = LayerOverlays()

    /** The map layer of a map view model as one tile overlay, at the map layers' z-index. */
    class LayerOverlays {
        fun observe(mapViewModel: MapViewModel): Observable<TileOverlayOptions> = Observable.fromCallable {
            val options = TileOverlayOptions()
            options.c = MapOverlayZIndex.MapLayer.zIndex
            options
        }
    }
}
