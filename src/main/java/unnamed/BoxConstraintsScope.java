/*
 * Pairs a density with packed constraints for box content, supplies child-alignment modifiers and
 * reports the maximum size in dp. Equality compares both fields, density through Checks.equal and
 * constraints through Constraints.areEqual.
 */
package unnamed;

public final class BoxConstraintsScope implements BoxContentScope {
    public final DensityScope density;
    public final long constraints;

    public BoxConstraintsScope(DensityScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public Modifier3 modifyBase(Modifier3 modifier) {
        // The default alignment goes in with flag true, while modifyWithParams passes the caller's
        // alignment with flag false.
        return modifier.then(new ChildAlignmentData(ComposeKeys.defaultAlignment, true));
    }

    @Override
    public Modifier3 modifyWithParams(Modifier3 modifier, androidx.compose.ui.Alignment alignment) {
        return modifier.then(new ChildAlignmentData(alignment, false));
    }

    /**
     * A bounded maximum width is converted through density.intToDp; an unbounded one yields
     * Float.POSITIVE_INFINITY, so callers must cope with infinity. maxHeight follows the same
     * rule.
     */
    public float maxWidth() {
        if (Constraints.hasBoundedWidth(this.constraints)) {
            int maxWidth = Constraints.maxWidth(this.constraints);
            return this.density.intToDp(maxWidth);
        }
        return Float.POSITIVE_INFINITY;
    }

    public float maxHeight() {
        if (Constraints.hasBoundedHeight(this.constraints)) {
            int maxHeight = Constraints.maxHeight(this.constraints);
            return this.density.intToDp(maxHeight);
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof BoxConstraintsScope) {
            BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
            return Checks.equal(this.density, boxConstraintsScope.density) &&
                    Constraints.areEqual(this.constraints, boxConstraintsScope.constraints);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = this.density.hashCode();
        // Standard 31-multiplier combination of the density hash and the raw constraint bits.
        return 31 * result + Long.hashCode(this.constraints);
    }

    @Override
    public String toString() {
        String constraintsString = Constraints.toDebugString(this.constraints);
        return "BoxWithConstraintsScopeImpl(density=" +
                this.density + ", constraints=" + constraintsString + ")";
    }
}
