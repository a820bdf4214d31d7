/*
 * Immutable value holding three long colour values, base, input and inputAlt, whose equality, hash
 * and string form all treat the fields in that same order.
 */
package unnamed;

public final class IntercomBaseColors {
    public final long base;
    public final long input;
    public final long inputAlt;

    public IntercomBaseColors(long j, long j2, long j3) {
        this.base = j;
        this.input = j2;
        this.inputAlt = j3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be an IntercomBaseColors
        // and each field must pass ColorComparator.same, checked base, input, inputAlt, with false
        // at the first mismatch.
        if (this != other) {
            if (!(other instanceof IntercomBaseColors)) {
                return false;
            }
            IntercomBaseColors intercomBaseColors = (IntercomBaseColors) other;
            int colorValue = ColorConstants.VALUE;
            if (!ColorComparator.same(this.base, intercomBaseColors.base)) {
                return false;
            }
            if (!ColorComparator.same(this.input, intercomBaseColors.input)) {
                return false;
            }
            if (!ColorComparator.same(this.inputAlt, intercomBaseColors.inputAlt)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iAppropriate = ColorConstants.VALUE;
        // Uses multiplier 31 and the same field order as equals: base's hash times 31 goes with
        // input into Helpers.hashScale, and inputAlt's hash is added last.
        return Long.hashCode(this.inputAlt) + Helpers.hashScale(this.input, Long.hashCode(this.base) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntercomBaseColors(base=");
        // Each helper call receives one field and the label of the field that follows it; inputAlt
        // is appended through ColorConstants.toHex.
        HashCombiner.appendLongField(this.base, ", input=", sb);
        HashCombiner.appendLongField(this.input, ", inputAlt=", sb);
        sb.append((Object) ColorConstants.toHex(this.inputAlt));
        sb.append(')');
        return sb.toString();
    }
}
