package unnamed

import androidx.compose.material3.Text
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel
import com.calvalio.droid.shared.ui.AnimatedMapView

/** Where the map's placemark view is placed: the map keeps its markers itself, so nothing is recorded. */
class CardConfig2(
    @JvmField val placemark: PlacemarkViewModel,
    @JvmField val mapView: AnimatedMapView,
    @JvmField val marker: com.google.android.gms.maps.model.Marker,
    @JvmField val kind: Byte,
) : Action1<Any?> {
    override fun invoke(coordinates: Any?): Any? = Unit
}

/** A tap on the map's placemark view selects its pin on the map. */
class CardConfig3(
    @JvmField val placemark: PlacemarkViewModel,
    @JvmField val mapView: AnimatedMapView,
    @JvmField val kind: Byte,
) : Action1<Any?> {
    override fun invoke(input: Any?): Any? {
        val mapLayerPlacemark = placemark.mapLayerPlacemark ?: return Unit
        mapView.selectedPin = AnimatedMapView.SelectedPin(mapLayerPlacemark)
        return Unit
    }
}

/** Keeps the context-menu box's layout coordinates in its state as the box is placed. */
class CardConfig4(@JvmField val coordinates: MutableValue<Any?>, @JvmField val kind: Byte) : Action1<Any?> {
    override fun invoke(layoutCoordinates: Any?): Any? {
        coordinates.value = layoutCoordinates
        return Unit
    }
}

/** The context menu's anchor: the coordinates CardConfig4 kept. */
class CardConfig5(@JvmField val coordinates: MutableValue<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = coordinates.value
}

/** The map's placemark view: the placemark's title. */
object PlacemarkComposables {
    @JvmStatic
    fun placemark(
        placemark: PlacemarkViewModel,
        onClick: Action1<Any?>,
        modifier: Modifier3,
        darkMode: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        Text(text = placemark.title ?: "", modifier = modifier)
    }
}
