package unnamed

import com.calvalio.droid.shared.ui.AnimatedMapView

/** Tag 0: hands the tapped placemark's action to the map view's action handler, if one is set. */
class MapViewCallback(
    @JvmField val view: AnimatedMapView,
    @JvmField val tag: Byte
) : Action1<Any?> {
    override fun invoke(action: Any?): Any? {
        view.actionHandler?.invoke(action)
        return Unit
    }
}
