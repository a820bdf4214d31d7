package unnamed

import com.calvalio.droid.route_details.RouteDetailsComposablesKt
import com.calvalio.droid.shared.ui.BaseMapView
import com.google.android.gms.maps.model.TileOverlayOptions

/**
 * Two forms under one name: kind 2 puts each tile overlay it is given on the map view, under the
 * key [id]; kind 1 is the restart block of RouteDetailsComposablesKt.MapView, which composes the
 * map view again with its modifier and the incoming flags of the last call.
 */
class MapViewLambda private constructor(
    val view: BaseMapView,
    val id: String?,
    val modifier: Modifier3?,
    val changed: Int,
    val kind: Byte,
) : (Any?) -> Any?, df4 {
    constructor(view: BaseMapView, id: String, kind: Byte) : this(view, id, null, 0, kind)

    constructor(view: BaseMapView, modifier: Modifier3, changed: Int, kind: Byte) : this(view, null, modifier, changed, kind)

    override fun invoke(options: Any?): Any? {
        BaseMapView.addTileOverlay(view, id!!, options as TileOverlayOptions)
        return Unit
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        RouteDetailsComposablesKt.MapView(view, modifier!!, composer as Composer, ChangedFlags.update(this.changed or 1))
        return Unit
    }
}
