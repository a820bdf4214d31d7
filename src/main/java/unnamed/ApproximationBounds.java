/*
 * Immutable pair of a lower and an upper object with null-tolerant equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) o;
        // Equal only when both lower and upper match under areEqual, each compared with its
        // counterpart.
        return ObjectUtils.areEqual(this.lower, approximationBounds.lower)
                && ObjectUtils.areEqual(this.upper, approximationBounds.upper);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Object lowerObj = this.lower;
        int upperHash = 0;
        if (lowerObj == null) {
            hashCode = 0;
        } else {
            hashCode = lowerObj.hashCode();
        }
        // Null fields hash as 0, and the lower hash is scaled by 31; lower hash 2 and upper hash 5
        // give 2*31+5 = 67.
        int i = hashCode * 31;
        Object upperObj = this.upper;
        if (upperObj != null) {
            upperHash = upperObj.hashCode();
        }
        return i + upperHash;
    }

    @Override
    public final String toString() {
        // Produces ApproximationBounds(lower=…, upper=…), with the closing parenthesis added by
        // the helper.
        return BoolHashing.appendClosing(new StringBuilder("ApproximationBounds(lower=").append(this.lower).append(", upper="), this.upper, ')');
    }
}
