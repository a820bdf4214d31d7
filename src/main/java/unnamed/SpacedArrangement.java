/*
 * Places children with a fixed gap, for both rows and columns. arrange computes packed positions,
 * clamped to the available size, then optionally moves them all by an offset from the alignment
 * function. In right-to-left layouts with reverse set, children are laid out from the far end.
 * Equality and hashing use spacing, reverse and alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final boolean reverse;
    public final float measuredSpacing;
    public final float spacing;
    /**
     * Receives the leftover space and layout direction and returns the offset for the packed start
     * edge; null means no shifting.
     */
    public final kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer> alignment;

    public SpacedArrangement(float f, boolean bl, kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer> arrangementAlignment) {
        this.spacing = f;
        this.reverse = bl;
        this.alignment = arrangementAlignment;
        this.measuredSpacing = f;
    }

    @Override
    public final void arrange(DensityScope density, int totalSize, int[] size, LayoutDirection layoutDirection, int[] outPosition) {
        // With no children, outPosition is left untouched.
        if (size.length == 0) {
            return;
        }
        int spacePx = density.roundToPx(this.spacing);
        // Reversal needs both the flag and a right-to-left direction; otherwise children go left
        // to right.
        boolean isReversed = this.reverse && layoutDirection == LayoutDirection.Rtl;
        int endIndent;
        if (isReversed) {
            int remaining = totalSize;
            int spacingPx = 0;
            for (int index = 0; index < size.length; ++index) {
                // Fills from the end. With total 100, sizes [20, 30] and gap 10, positions are 80
                // then 40, leaving 30 remaining. A child that does not fit is clamped to 0.
                outPosition[index] = Math.max(0, remaining - size[index]);
                spacingPx = Math.min(spacePx, outPosition[index]);
                remaining = outPosition[index] - spacingPx;
            }
            // Adds back the trailing gap, so the free space at the start is 30 + 10 = 40 in the
            // example.
            endIndent = remaining + spacingPx;
        } else {
            int takenSize = 0;
            int spacingPx = 0;
            for (int index = 0; index < size.length; ++index) {
                int sizeAtIndex = size[index];
                // Each child is clamped so it never extends past totalSize. The gap shrinks to
                // whatever room is left.
                outPosition[index] = Math.min(takenSize, totalSize - sizeAtIndex);
                spacingPx = Math.min(spacePx, totalSize - outPosition[index] - sizeAtIndex);
                takenSize = outPosition[index] + sizeAtIndex + spacingPx;
            }
            // With total 100, sizes [20, 30] and gap 10, positions are 0 and 30 and taken is 70.
            // The trailing gap is removed, leaving 40 free at the end.
            endIndent = totalSize - (takenSize - spacingPx);
        }
        kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer> alignment = this.alignment;
        // Zero or negative leftover space means the children already fill the size, so no shift is
        // made.
        if (alignment != null && endIndent > 0) {
            int position = alignment.invoke(endIndent, layoutDirection);
            if (isReversed) {
                // Reversed children sit against the far end, so the offset is taken relative to
                // that: an alignment answer of 0 for 40 free moves them by -40.
                position -= endIndent;
            }
            if (position != 0) {
                int index = 0;
                int n = outPosition.length;
                while (index < n) {
                    outPosition[index] = outPosition[index] + position;
                    ++index;
                }
            }
        }
    }

    @Override
    public final void arrange(DensityScope density, int totalSize, int[] size, int[] position) {
        // The vertical form always uses left-to-right, so it is never reversed.
        this.arrange(density, totalSize, size, LayoutDirection.Ltr, position);
    }

    @Override
    public final float getSpacing() {
        // Always equal to spacing, since the constructor sets both from the same value.
        return this.measuredSpacing;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement spacedArrangement = (SpacedArrangement)object;
        // measuredSpacing is not compared, but it always matches spacing.
        return Dp.isEqualValue(this.spacing, spacedArrangement.spacing) && this.reverse == spacedArrangement.reverse && ObjectUtils.areEqual(this.alignment, spacedArrangement.alignment);
    }

    @Override
    public final int hashCode() {
        int hash = BoolHashing.mix(Float.hashCode(this.spacing) * 31, 31, this.reverse);
        kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer> alignment = this.alignment;
        return hash + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public final String toString() {
        boolean bl = this.reverse;
        String string2 = Dp.toDisplayString(this.spacing);
        // Arrangements without reverse print with the "Absolute" prefix.
        return (bl ? "" : "Absolute") + "Arrangement#spacedAligned(" + string2 + ", " + this.alignment + ")";
    }
}
