// Stands in for dyn4j's PointFeature (org.dyn4j.geometry.PointFeature) as the recovered collision code
// uses it: a vertex of a shape, its position and its index.
package unnamed;

import org.dyn4j.geometry.Vector2;

public final class ContactPoint extends ContactQueryResult {
    public final Vector2 position;

    public ContactPoint(Vector2 position, int index) {
        super(index, (byte) 0);
        this.position = position;
    }

    @Override
    public String toString() {
        return "PointFeature[Point=" + this.position + "|Index=" + this.index + "]";
    }
}
