/*
 * Path command built with command code 3 and holding one y coordinate; comparison, hashing and
 * text use that coordinate only.
 */
package unnamed;

public final class VerticalTo extends PathCommand {
    public final float y;
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and 0.0 unequal to -0.0, matching
        // Float.hashCode.
        return Float.compare(y, ((VerticalTo) obj).y) == 0;
    }
    
    public int hashCode() {

        return Float.hashCode(y);
    }

    public VerticalTo(float f) {
        super(3);
        y = f;
    }

    public String toString() {

        return Helpers.concatFloat("VerticalTo(y=", y, ")");
    }
}
