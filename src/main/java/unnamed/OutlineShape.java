package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stand-in for androidx.compose.ui.graphics' Shape under the name the `unnamed` files use: the outline
 * of a size packed as two floats (width in the high 32 bits).
 */
public interface OutlineShape extends androidx.compose.ui.graphics.Shape {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Object density);
}
