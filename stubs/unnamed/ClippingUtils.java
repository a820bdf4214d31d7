// Stands in for dyn4j's ClippingManifoldSolver.clip as the recovered collision code calls it.
package unnamed;

import java.util.ArrayList;
import org.dyn4j.geometry.Vector2;

public final class ClippingUtils {
    private ClippingUtils() {
    }

    /** The broadphase passes one as its bounds source; it holds only its kind. */
    public ClippingUtils(byte kind) {
    }

    /**
     * Clips the segment v1-v2 against the plane n·p = o: keeps the end points on the positive side
     * and, when the segment crosses the plane, adds the crossing point with the index of the end
     * point that is kept.
     */
    public static ArrayList clip(ContactPoint v1, ContactPoint v2, Vector2 n, double o) {
        ArrayList points = new ArrayList(2);
        Vector2 p1 = v1.position;
        Vector2 p2 = v2.position;
        double d1 = n.dot(p1) - o;
        double d2 = n.dot(p2) - o;
        if (d1 >= 0.0) {
            points.add(v1);
        }
        if (d2 >= 0.0) {
            points.add(v2);
        }
        if (d1 * d2 < 0.0) {
            Vector2 e = p1.to(p2);
            e.multiply(d1 / (d1 - d2));
            e.add(p1);
            points.add(new ContactPoint(e, d1 > 0.0 ? v1.index : v2.index));
        }
        return points;
    }
}
