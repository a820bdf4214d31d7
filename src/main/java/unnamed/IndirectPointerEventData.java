/*
 * Value wrapper around one packed long. Equality, hash and text are all derived from that long
 * alone, so two instances holding the same bits are interchangeable as keys.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndirectPointerEventData) {
            return this.packedValue == ((IndirectPointerEventData) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringHelpers.wrapLong(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
    }
}
