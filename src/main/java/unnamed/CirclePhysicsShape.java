/*
 * Value type for a circle by its radius alone: equals, hashCode and toString all read only the
 * radius.
 */
package unnamed;

/** A circle of the given radius; equal when the radii are equal. */
public final class CirclePhysicsShape extends PhysicsShape {
    public final double radius;

    public CirclePhysicsShape(double radius) {
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CirclePhysicsShape)) {
            return false;
        }
        CirclePhysicsShape shape = (CirclePhysicsShape) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode.
        return Double.compare(this.radius, shape.radius) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.radius);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // A radius of 1.5 prints as Circle(radius=1.5).
        builder.append("Circle(");
        builder.append("radius=");
        builder.append(this.radius);
        builder.append(')');
        return builder.toString();
    }
}
