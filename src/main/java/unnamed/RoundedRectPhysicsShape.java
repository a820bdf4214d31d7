/*
 * Holds a rounded rectangle's three dimensions as a value: equality, hash code and text all derive
 * from width, height and cornerRadius alone.
 */
package unnamed;

/** A rectangle with rounded corners of the given radius; equal when width, height and radius are equal. */
public final class RoundedRectPhysicsShape extends PhysicsShape {
    public final double width;
    public final double height;
    public final double cornerRadius;

    public RoundedRectPhysicsShape(double width, double height, double cornerRadius) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundedRectPhysicsShape)) {
            return false;
        }
        RoundedRectPhysicsShape shape = (RoundedRectPhysicsShape) other;
        // Double.compare treats two NaNs as equal and 0.0 and -0.0 as different, so a shape with
        // cornerRadius -0.0 is not equal to one with 0.0.
        return Double.compare(this.width, shape.width) == 0 && Double.compare(this.height, shape.height) == 0 && Double.compare(this.cornerRadius, shape.cornerRadius) == 0;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode follows the same bit-level rule as Double.compare, so shapes that
        // compare equal always hash alike.
        int result = Double.hashCode(this.width);
        result = result * 31 + Double.hashCode(this.height);
        result = result * 31 + Double.hashCode(this.cornerRadius);
        return result;
    }

    @Override
    public final String toString() {
        // For width 2, height 1 and radius 0.5 this builds RoundedRectangle(width=2.0, height=1.0,
        // cornerRadius=0.5).
        StringBuilder builder = new StringBuilder();
        builder.append("RoundedRectangle(");
        builder.append("width=");
        builder.append(this.width);
        builder.append(", ");
        builder.append("height=");
        builder.append(this.height);
        builder.append(", ");
        builder.append("cornerRadius=");
        builder.append(this.cornerRadius);
        builder.append(')');
        return builder.toString();
    }
}
