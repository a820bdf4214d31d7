/*
 * Holds one fixed corner radius as a value object whose equality, hash and text follow that
 * radius.
 */
package unnamed;

public final class CornerRadiusModifier implements Modifier4 {
    public final FixedDimension radius;

    public CornerRadiusModifier(FixedDimension fixedDimension) {
        this.radius = fixedDimension;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadiusModifier)) {
            return false;
        }
        CornerRadiusModifier other = (CornerRadiusModifier) obj;
        // Compares radii by reference, so two modifiers with distinct but equal radius objects are
        // unequal; hashCode stays consistent because the same object gives the same hash.
        return this.radius == other.radius;
    }

    public final int hashCode() {
        return this.radius.hashCode();
    }

    public final String toString() {
        return "CornerRadiusModifier(radius=" + this.radius + ")";
    }
}
