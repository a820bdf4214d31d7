package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A spaced arrangement's alignment: the offset of the remaining space, given its size and the layout direction. */
public interface SpacingAlignment {
    int transformOffset(int size, LayoutDirection layoutDirection);
}
