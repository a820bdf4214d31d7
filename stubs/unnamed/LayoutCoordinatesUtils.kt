// Stand-in for androidx.compose.foundation.text.input.internal's LayoutCoordinates.visibleBounds under the name the re-homed cursor anchor code in `unnamed` gives it: the part of a node that its parents leave visible, in the node's own space. Nothing is clipped here, so it is the node's whole size.
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

object LayoutCoordinatesUtils {
    @JvmStatic
    fun visibleBounds(coordinates: LayoutCoordinates): Bounds =
        Bounds(0f, 0f, coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
}
