package unnamed

import android.view.View

/**
 * The map under a nearby screen: its views, whether it follows updates, and whether the purple
 * location dot is held fixed while the map is dragged.
 */
class NearbyMapController(@JvmField val views: Views) {
    class Views(@JvmField val mapView: View)

    @JvmField
    var isActive = true

    @JvmField
    var needFixPurpleDot = false

    fun setActive(active: Boolean) {
        isActive = active
    }

    fun setNeedFixPurpleDot(need: Boolean) {
        needFixPurpleDot = need
    }
}
