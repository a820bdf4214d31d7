package unnamed

import androidx.compose.runtime.DisposableEffectResult
import com.calvalio.droid.shared.layer.MapOverlayZIndex
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import com.calvalio.droid.shared.ui.BaseMapView
import com.google.android.gms.maps.model.TileOverlayOptions
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/** Makes the tile overlays a map view model puts on a map. */
class MapOverlayService @Inject constructor() {
    /** The view model's overlay: one map-layer tile overlay, drawn at the map layers' z-index. */
    fun create(mapViewModel: MapViewModel): Observable<TileOverlayOptions> =
        Observable.just(TileOverlayOptions().apply { c = MapOverlayZIndex.MapLayer.zIndex })
}

/** Unique keys for what a composable adds to a map. */
object Identifiers {
    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()
}

/** An effect's end with nothing to undo. */
class SimpleAction(val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
    }
}

/** An effect's end: stops the overlay subscription and takes the overlay under [id] off the map view. */
class MapCleanupAction(
    val subscription: Ref.ObjectRef<Disposable?>,
    val view: BaseMapView?,
    val id: String,
    val kind: Byte,
) : DisposableEffectResult {
    override fun dispose() {
        subscription.element?.dispose()
        view?.removeOverlay(id)
    }
}
