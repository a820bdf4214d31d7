/*
 * A text foreground style made of one solid color stored as a packed long. It has no brush, takes
 * its alpha from the color, and rejects the unspecified value.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class TextColorStyle implements TextForegroundStyle {
    public final long value;

    public TextColorStyle(long j) {
        this.value = j;
        // 16L marks an unspecified color
        if (j == 16L) {
            Preconditions.throwIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // unnamed.TextForegroundStyle
    public final long getColor() {
        return this.value;
    }

    @Override // unnamed.TextForegroundStyle
    public final Brush getBrush() {
        // A solid color has no Brush, so this always returns null.
        return null;
    }

    @Override // unnamed.TextForegroundStyle
    public final float getAlpha() {
        return ColorConstants.alpha(this.value);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextColorStyle)) {
            return false;
        }
        long j = ((TextColorStyle) other).value;
        int i = ColorConstants.hashSeed;
        // Equality is decided by ColorComparator.isSameColor rather than by comparing the raw
        // longs.
        return ColorComparator.isSameColor(this.value, j);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = ColorConstants.hashSeed;
        // Hashes the raw packed long.
        return Long.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces ColorStyle(value=...), using ColorConstants.colorToString for the color text.
        return BoolHashing.concat("ColorStyle(value=", ColorConstants.colorToString(this.value), ")");
    }
}
