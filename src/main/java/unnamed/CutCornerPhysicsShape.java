/*
 * Value type for a cut-corner rectangle shape. Its equals, hashCode and toString all derive from
 * the three doubles, so two shapes built from the same numbers compare equal and hash alike.
 */
package unnamed;

/** A rectangle with its corners cut by the given size; equal when width, height and cut are equal. */
public final class CutCornerPhysicsShape extends PhysicsShape {
    public final double width;
    public final double height;
    public final double cutSize;

    public CutCornerPhysicsShape(double width, double height, double cutSize) {
        this.width = width;
        this.height = height;
        this.cutSize = cutSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CutCornerPhysicsShape)) {
            return false;
        }
        CutCornerPhysicsShape shape = (CutCornerPhysicsShape) other;
        // Double.compare rather than == treats NaN as equal to NaN and tells 0.0 from -0.0. This
        // matches Double.hashCode, so equal shapes always hash the same.
        return Double.compare(this.width, shape.width) == 0 && Double.compare(this.height, shape.height) == 0 && Double.compare(this.cutSize, shape.cutSize) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with 31: hashes h1, h2 and h3 of width, height and cutSize give (h1*31
        // + h2)*31 + h3.
        int result = Double.hashCode(this.width);
        result = result * 31 + Double.hashCode(this.height);
        result = result * 31 + Double.hashCode(this.cutSize);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed name is CutCornerRectangle rather than the class name, for example
        // CutCornerRectangle(width=4.0, height=2.0, cutSize=0.5).
        builder.append("CutCornerRectangle(");
        builder.append("width=");
        builder.append(this.width);
        builder.append(", ");
        builder.append("height=");
        builder.append(this.height);
        builder.append(", ");
        builder.append("cutSize=");
        builder.append(this.cutSize);
        builder.append(')');
        return builder.toString();
    }
}
