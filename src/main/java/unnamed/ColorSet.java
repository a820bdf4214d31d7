/*
 * Holds four long color values as an immutable value object. It offers a copy that replaces only
 * the chosen values, and equality and hashing over all four fields.
 */
package unnamed;

public final class ColorSet {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorSet(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // An argument equal to 16L is treated as unset and keeps this set's color.
    public final ColorSet copy(long first, long second, long third, long fourth) {
        // For example, copy(16L, x, 16L, 16L) keeps first, third and fourth and replaces only
        // second with x. Because 16L is the unset marker, copy can never set a field to exactly
        // 16L.
        long newFirst = first != 16L ? first : this.first;
        long newSecond = second != 16L ? second : this.second;
        long newThird = third != 16L ? third : this.third;
        long newFourth = fourth != 16L ? fourth : this.fourth;
        return new ColorSet(newFirst, newSecond, newThird, newFourth);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof ColorSet) {
                ColorSet colorSet = (ColorSet) other;
                // Fields are compared through PackedValues.areEqual, not ==, so equality follows
                // that helper's rule.
                if (PackedValues.areEqual(this.first, colorSet.first)
                        && PackedValues.areEqual(this.second, colorSet.second)
                        && PackedValues.areEqual(this.third, colorSet.third)
                        && PackedValues.areEqual(this.fourth, colorSet.fourth)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.first) * 31;
        int withSecond = LongHashing.combine(this.second, hash, 31);
        int withThird = LongHashing.combine(this.third, withSecond, 31);
        // The fourth field's hash is added last and is not multiplied by 31 again.
        return Long.hashCode(this.fourth) + withThird;
    }
}
