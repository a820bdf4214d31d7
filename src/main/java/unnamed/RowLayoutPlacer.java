/*
 * Places rows of measured layers inside a layout scope. For each row it works out each child's
 * width plus trailing spacing, then each child's x offset for the current layout direction. It
 * then calls placeAt for every child with that offset and the rowWidths value at the row's index.
 * rows and rowWidths are read with the same index, so rowWidths needs at least as many entries as
 * rows.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class RowLayoutPlacer implements Action1 {
    public final ArrayList rows;
    public final MeasureScope density;
    public final float spacing;
    public final int totalWidth;
    public final ArrayList rowWidths;

    public RowLayoutPlacer(final ArrayList rows, final MeasureScope density, final float spacing, final int totalWidth, final ArrayList rowWidths) {
        this.rows = rows;
        this.density = density;
        this.spacing = spacing;
        this.totalWidth = totalWidth;
        this.rowWidths = rowWidths;
    }

    @Override
    public final Object invoke(final Object o) {
        final EventData eventData = (EventData) o;
        final ArrayList rows = this.rows;
        final int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            final List list = (List) rows.get(i);
            final int size = list.size();
            final int[] array = new int[size];
            for (int j = 0; j < size; ++j) {
                // Spacing follows every child but the last, so a row spans the sum of its child
                // widths plus (size - 1) gaps. roundToPx is called again for each child.
                final int r = j < list.size() - 1 ? this.density.roundToPx(this.spacing) : 0;
                array[j] = ((PlaceableLayer) list.get(j)).measuredWidth + r;
            }
            final int[] array2 = new int[size];
            if (this.density.getLayoutDirection() == LayoutDirection.Ltr) {
                // In left-to-right layouts the row starts at totalWidth minus its span, so the
                // last child ends at totalWidth. Example: totalWidth 100, child widths 20 and 30,
                // spacing 10 gives spans [30, 30], a start of 40, and offsets 40 and 70.
                int totalWidth = this.totalWidth;
                for (int k = 0; k < size; ++k) {
                    totalWidth -= array[k];
                }
                int l = 0;
                int n = 0;
                while (l < size) {
                    final int n2 = array[l];
                    array2[n] = totalWidth;
                    totalWidth += n2;
                    ++l;
                    ++n;
                }
            } else {
                // In right-to-left layouts offsets grow from 0 starting at the last child, so the
                // first child is furthest right and the row ends at x 0. The same example gives
                // offsets 30 and 0. In both directions the row is pushed to its end edge.
                int m = size - 1;
                int i2 = 0;
                while (m > -1) {
                    final int n3 = array[m];
                    array2[m] = i2;
                    i2 += n3;
                    --m;
                }
            }
            int n4 = 0;
            final int size2 = list.size();
            while (n4 < size2) {
                // The rowWidths entry for row i is the same for every child in the row and must be
                // a Number.
                EventData.placeAt(eventData, (PlaceableLayer) list.get(n4), array2[n4], ((Number) this.rowWidths.get(i)).intValue());
                ++n4;
            }
        }
        return Unit.INSTANCE;
    }
}
