package unnamed;

import org.dyn4j.geometry.Vector2;

/** Point-set helpers of the physics shapes. */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** The average of the points: the centre of a segment's two endpoints. */
    public static Vector2 boundsOf(Vector2[] points) {
        Vector2 center = new Vector2();
        for (Vector2 point : points) {
            center.add(point);
        }
        center.multiply(1.0 / points.length);
        return center;
    }

    /** The largest distance from point to any of the points. */
    public static double distanceTo(Vector2 point, Vector2[] points) {
        double max = 0.0;
        for (Vector2 other : points) {
            max = Math.max(max, point.distance(other));
        }
        return max;
    }
}
