package unnamed;

import android.graphics.Point;

/** Turns a projected screen location into the point the map view's layout works with. */
public final class PointConverter {
    private PointConverter() {
    }

    public static Point toPoint(Point screenLocation) {
        return new Point(screenLocation.x, screenLocation.y);
    }
}
