/*
 * Two doubles with value-based equality, a hash that agrees with it, and a readable toString.
 */
package unnamed;

/** A rectangle of the given width and height; equal when both are equal. */
public final class RectPhysicsShape extends PhysicsShape {
    public final double width;
    public final double height;

    public RectPhysicsShape(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RectPhysicsShape)) {
            return false;
        }
        RectPhysicsShape shape = (RectPhysicsShape) other;
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // Double.hashCode, so equal shapes always hash the same.
        return Double.compare(this.width, shape.width) == 0 && Double.compare(this.height, shape.height) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.width);
        // Width is multiplied by 31 before adding height, so swapping the two dimensions usually
        // changes the hash.
        result = result * 31 + Double.hashCode(this.height);
        return result;
    }

    @Override
    public final String toString() {
        // A width of 2.0 and a height of 3.0 give "Rectangle(width=2.0, height=3.0)".
        StringBuilder builder = new StringBuilder();
        builder.append("Rectangle(");
        builder.append("width=");
        builder.append(this.width);
        builder.append(", ");
        builder.append("height=");
        builder.append(this.height);
        builder.append(')');
        return builder.toString();
    }
}
