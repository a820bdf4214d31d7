package unnamed

import androidx.fragment.app.Fragment

/** The state of the nearby screen's map: the fragment holding its view and the bottom padding last applied to it. */
class MapState(@JvmField val mapHolder: Fragment) {
    @JvmField
    var bottomMapPadding: Int = 0
}
