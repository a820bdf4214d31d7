/*
 * Value holder for one alignment line reference. Equality, hashing and text form all come from
 * that single field, so two instances match when their wrapped references are equal.
 */
package unnamed;

public final class AlignmentLineValue {
    public final AlignmentLineRef alignmentLine;

    public AlignmentLineValue(AlignmentLineRef alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlignmentLineValue)) return false;

        AlignmentLineValue value = (AlignmentLineValue) other;

        if (!ObjectEquality.areEqual(alignmentLine, value.alignmentLine)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the wrapped reference keeps equal values with equal hash codes.
        return alignmentLine.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(alignmentLine=" + alignmentLine + ')';
    }
}
