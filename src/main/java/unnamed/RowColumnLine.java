/*
 * Holds one line of placeables in a row or column layout and computes their positions. The
 * constructor measures the cross-axis size as the largest child extent. position fills positions
 * with one coordinate pair per placeable, advancing along the main axis. applyOffset then shifts
 * only the main-axis coordinates.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class RowColumnLine {
    public final ImageColorFilter verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final boolean isHorizontal;
    public final int crossAxisSize;
    /**
     * Two ints per placeable: index 2i and 2i+1. Which of the two is the main-axis coordinate
     * depends on isHorizontal.
     */
    public final int[] positions;
    public final int index;
    public final List<PlaceableLayer> placeables;
    public final long constraints;
    public final Object key;
    public int mainAxisOffset;
    public int crossAxisOffset;

    public RowColumnLine(int index, int beforeCrossAxisAlignmentLine, List<PlaceableLayer> placeables,
        long constraints, Object key, Orientation orientation, ImageColorFilter verticalAlignment,
        LayoutDirection layoutDirection) {
        this.index = index;
        this.placeables = placeables;
        this.constraints = constraints;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        // isHorizontal is true for Vertical orientation, and the branches below rely on that exact
        // meaning.
        this.isHorizontal = orientation == Orientation.Vertical;
        int maxSize = 0;
        for (int i = 0, placeablesSize = placeables.size(); i < placeablesSize; i++) {
            PlaceableLayer placeable = placeables.get(i);
            // When isHorizontal, widths are compared; otherwise heights are. With widths 30 and 50
            // the size is 50.
            maxSize = Math.max(
                maxSize,
                !this.isHorizontal ?
                    placeable.getMeasuredHeight() :
                    placeable.getMeasuredWidth());
        }

        this.crossAxisSize = maxSize;
        this.positions = new int[this.placeables.size() * 2];
        // MIN_VALUE marks that position has not run yet.
        this.crossAxisOffset =
            Integer.MIN_VALUE;
    }

    public final void applyOffset(int offset) {
        this.mainAxisOffset += offset;
        int[] positions = this.positions;
        for (int i = 0, length = positions.length; i < length; i++) {
            // The main-axis slot is odd when isHorizontal and even otherwise, matching where
            // position writes it. Only those entries move.
            if ((this.isHorizontal && i % 2 == 1) || (!this.isHorizontal && i % 2 == 0)) {
                positions[i] += offset;
            }
        }
    }

    public final void position(int mainAxisPosition, int crossAxisLayoutSize,
                               int layoutHeight) {
        this.mainAxisOffset = mainAxisPosition;
        // When isHorizontal the stored cross offset is layoutHeight; otherwise it is
        // crossAxisLayoutSize.
        this.crossAxisOffset = this.isHorizontal ? layoutHeight : crossAxisLayoutSize;
        List<PlaceableLayer> placeables = this.placeables;

        for (int i = 0, size = placeables.size(); i < size; i++) {
            PlaceableLayer placeable = placeables.get(i);

            int mainAxisSize;
            int[] positions = this.positions;
            if (this.isHorizontal) {
                // Centers the child across the line. With crossAxisLayoutSize 100 and width 30,
                // center is 35.0.
                float center = (crossAxisLayoutSize - placeable.getMeasuredWidth()) / 2.0f;
                float bias = 0.0f;
                if (this.layoutDirection != LayoutDirection.Ltr) {
                    bias = 0.0f * -1.0f;
                }
                positions[i * 2] = Helpers.roundScaled(1.0f, bias, center);
                positions[i * 2 + 1] = mainAxisPosition;

                mainAxisSize = placeable.getMeasuredHeight();
            } else {
                positions[i * 2] = mainAxisPosition;

                ImageColorFilter verticalAlignment = this.verticalAlignment;
                if (verticalAlignment == null) {
                    // The non-horizontal branch needs a vertical alignment and fails fast without
                    // one.
                    throw new IllegalStateException("null verticalAlignment");
                }

                positions[i * 2 + 1] = androidx.compose.ui.AlignmentAlignKt.align((androidx.compose.ui.Alignment.Vertical) verticalAlignment,
                    placeable.getMeasuredHeight(),
                    layoutHeight);

                mainAxisSize = placeable.getMeasuredWidth();
            }

            // Each child starts where the previous one ends. A start of 10 and a first child
            // height of 20 puts the next child at 30.
            mainAxisPosition += mainAxisSize;
        }
    }
}
