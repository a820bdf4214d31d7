/*
 * Value holder for a pre range and an original range plus a hardware-source flag, with equality,
 * hashing and text all built from the five fields.
 */
package unnamed;

public final class Change {
    public int preStart;
    public int preEnd;
    public int originalStart;
    public int originalEnd;
    public boolean isFromHardwareSource;

    public Change(int preStart, int preEnd, int originalStart, int originalEnd, boolean isFromHardwareSource) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
        this.isFromHardwareSource = isFromHardwareSource;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; a non-Change,
     * null included, is never equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (! (other instanceof Change)) {
            return false;
        }
        Change change = (Change) other;
        if (this.preStart != change.preStart) {
            return false;
        }
        if (this.preEnd != change.preEnd) {
            return false;
        }
        if (this.originalStart != change.originalStart) {
            return false;
        }
        if (this.originalEnd != change.originalEnd) {
            return false;
        }
        return this.isFromHardwareSource == change.isFromHardwareSource;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields from preStart outward, passing 31 as the multiplier to each combine
        // step, and adds the flag's hash last, so equal Changes always hash alike.
        return Boolean.hashCode(this.isFromHardwareSource) + HashCombiner.combine(this.originalEnd, HashCombiner.combine(this.originalStart, HashCombiner.combine(this.preEnd, Integer.hashCode(this.preStart) * 31, 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label strings and values are handed to helpers that assemble the text; the flag and
        // the closing parenthesis come last.
        StringBuilder sb = HashCombiner2.formatRangeMessage("Change(preStart=", this.preStart, ", preEnd=", ", originalStart=", this.preEnd);
        HashCombiner2.appendFields(this.originalStart, this.originalEnd, ", originalEnd=", ", isFromHardwareSource=", sb);
        return Helpers.appendBoolean(sb, this.isFromHardwareSource, ")");
    }
}
