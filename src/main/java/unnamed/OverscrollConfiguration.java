/*
 * Immutable value that pairs a glow colour with a drawing padding, both set by field initializers.
 * Equality, hashing and the text form are all built from those two fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor = DrawingUtils.shiftLongToHighBits(4284900966L);
    public final ContentPadding drawPadding = ObjectUtils.createPadding(
            0.0F,
            0.0F,
            3);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> obj1 = obj != null ? obj.getClass() : null;
        // Null, or an object of any other class, compares unequal.
        if (!OverscrollConfiguration.class.equals(obj1)) {
            return false;
        }
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) obj;
        // Colours are compared through ColorComparator.isSameColor rather than by raw long
        // equality.
        return ColorComparator.isSameColor(this.glowColor, overscrollConfiguration.glowColor) && this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier mix, so equal colour and padding always give equal hashes.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ColorConstants.formatColor(this.glowColor) + ", drawPadding=" + this.drawPadding + ')';
    }
}
