package unnamed;

import org.dyn4j.geometry.Vector2;

/** A shape's mass data: centre of mass, mass and rotational inertia. */
public final class MassProperties {
    public final Vector2 center;
    public final double mass;
    public final double inertia;

    public MassProperties(Vector2 center, double mass, double inertia) {
        this.center = center;
        this.mass = mass;
        this.inertia = inertia;
    }
}
