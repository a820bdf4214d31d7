/*
 * Value type for one shadow: an alpha plus blur radius, vertical offset and spread. Equality, hash
 * and text all use the four fields.
 */
package unnamed;

/**
 * Represents a shadow layer with specific properties.
 */
public final class ShadowLayer {
    public final float colorAlpha;
    public final float blurRadius;
    public final float offsetY;
    public final float spread;

    public ShadowLayer(float colorAlpha, float blurRadius, float offsetY, float spread) {
        this.colorAlpha = colorAlpha;
        this.blurRadius = blurRadius;
        this.offsetY = offsetY;
        this.spread = spread;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowLayer)) {
            return false;
        }
        ShadowLayer shadow = (ShadowLayer) other;
        // colorAlpha uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0; the other
        // three fields go through n83.b.
        if (Float.compare(this.colorAlpha, shadow.colorAlpha) != 0) {
            return false;
        }
        if (!n83.b(this.blurRadius, shadow.blurRadius)) {
            return false;
        }
        if (!n83.b(this.offsetY, shadow.offsetY)) {
            return false;
        }
        return n83.b(this.spread, shadow.spread);
    }

    @Override
    public int hashCode() {
        int hashCode = Float.hashCode(this.colorAlpha);
        // Starts with the colorAlpha hash times 31, folds in blurRadius and then offsetY with
        // multiplier 31, and finally adds the spread hash.
        return Float.hashCode(this.spread)
                + HashCodes.combine(HashCodes.combine(hashCode * 31, this.blurRadius, 31), this.offsetY, 31);
    }

    @Override
    public String toString() {
        // The three dimension fields are formatted with n83.d, colorAlpha is appended raw, and
        // offsetY is printed under the label y.
        String str = n83.d(this.blurRadius);
        String str2 = n83.d(this.offsetY);
        String str3 = n83.d(this.spread);
        StringBuilder sb = new StringBuilder("ShadowLayer(colorAlpha=");
        sb.append(this.colorAlpha);
        sb.append(", blurRadius=");
        sb.append(str);
        sb.append(", y=");
        return HashCombiner.concat(sb, str2, ", spread=", str3, ")");
    }
}
