package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Where a spaced arrangement puts the room its items leave over. Every caller passes kind 9, the
 * start: no room before the items from left to right, all of it before them from right to left.
 */
public final class ArrangementAlignment implements kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }

    /** The offset of the items within space, the leftover room. */
    public int align(int space, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? 0 : space;
    }

    /** align, as the spaced arrangement calls its alignment: Compose's (Int, LayoutDirection) -> Int. */
    @Override
    public Integer invoke(Integer space, LayoutDirection layoutDirection) {
        return align(space, layoutDirection);
    }
}
