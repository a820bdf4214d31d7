/*
 * An immutable scroll delta made of a packed long value, a timestamp and an apply-immediately
 * flag. plus merges two deltas, and equality, hashing and toString cover all three fields.
 */
package unnamed;

public final class MouseWheelScrollDelta {

    /**
     * Packed long that is only added, compared and printed through ColorValue2, never as a plain
     * number.
     */
    public final long value;

    public final long timeMillis;

    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, boolean shouldApplyImmediately, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * The values are summed with ColorValue2.add, and the later of the two timestamps wins. For
     * example, 100 and 250 give 250. The result keeps this delta's flag, and the argument's flag
     * is not read.
     */
    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta mouseWheelScrollDelta) {
        return new MouseWheelScrollDelta(ColorValue2.add(this.value, mouseWheelScrollDelta.value), this.shouldApplyImmediately, Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
        if (!ColorValue2.equalsValue(this.value, mouseWheelScrollDelta.value) || this.timeMillis != mouseWheelScrollDelta.timeMillis || this.shouldApplyImmediately != mouseWheelScrollDelta.shouldApplyImmediately) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value's hash times 31 is combined with the timestamp, and the flag's hash is added
        // last, so deltas differing in any field usually hash differently.
        return Boolean.hashCode(this.shouldApplyImmediately) + TypedValue2.combineHash(this.timeMillis, Long.hashCode(this.value) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + ColorValue2.toStringValue(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
