/*
 * Holds one contact point: a ContactTypes id, its own copy of the position, and a depth, all
 * printed by toString.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;

public final class ManifoldPoint {
    public final ContactTypes id;
    public final Vector2 point;
    public final double depth;

    public ManifoldPoint(ContactTypes id, Vector2 point1, double depth) {
        this.id = id;
        // Because of the copy, later changes to the caller's vector leave this point unchanged.
        point = point1.copy();
        this.depth = depth;
    }

    @Override
    public final String toString() {
        return JsonUtils.appendDouble(new StringBuilder("ManifoldPoint[Id=").append(id).append("|Point=").append(point).append("|Depth="), depth, "]");
    }
}
