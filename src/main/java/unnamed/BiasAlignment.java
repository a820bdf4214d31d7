/*
 * Positions content of a given size within a space using two biases, where -1, 0 and 1 place it at
 * the start, centre and end. The horizontal bias is mirrored for right-to-left layouts. Sizes and
 * the result are packed longs, with width or x in the high 32 bits and height or y in the low 32
 * bits.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Half of the free vertical space. E.g. a space height of 100 and a content height of 40
        // give 30, so vertical bias -1, 0 and 1 yield y of 0, 30 and 60.
        float halfHeight = (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f;
        // In Rtl the horizontal bias is negated, so bias -1 with 60 free width gives x of 60
        // instead of 0.
        float x = ((layoutDirection != LayoutDirection.Ltr ? this.horizontalBias * -1.0f : this.horizontalBias) + 1.0f) * ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f);
        float y = (1.0f + this.verticalBias) * halfHeight;
        int roundedX = Math.round(x);
        return (((long) Math.round(y)) & 4294967295L) | (((long) roundedX) << 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) other;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
