/*
 * Wraps a single int axis value. Two instances are equal exactly when their values match, the hash
 * is Integer.hashCode, and toString wraps the value between a fixed prefix and a closing
 * parenthesis through BoolHashing.wrapValue.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof IndirectPointerAxis && this.value == ((IndirectPointerAxis) o).value;
    }

    @Override
    public final int hashCode() {
        int value = this.value;
        int result = Integer.hashCode(value);
        return result;
    }

    @Override
    public final String toString() {
        int value = this.value;
        return BoolHashing.wrapValue(value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
