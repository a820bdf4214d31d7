package unnamed;

import org.dyn4j.geometry.Vector2;

/** Base of the physics shapes: the shape's centre in local coordinates and its radius about it. */
public abstract class ShapeBase {
    public final Vector2 center;
    public final double radius;

    public ShapeBase(Vector2 center, double radius) {
        this.center = center;
        this.radius = radius;
    }
}
