// Stand-in for Compose ui's LayoutCoordinates.localPositionOf$default under the name the lowered code uses
// (SpanUtils): the position of coordinates' origin in root, packed as two floats (mask is the defaults
// mask). The stand-in lays nothing out, so every node sits at the root's origin.
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class SpanUtils {
    private SpanUtils() {
    }

    public static long positionOf(LayoutCoordinates root, PlaceableLayer coordinates, int mask) {
        return 0L;
    }
}
