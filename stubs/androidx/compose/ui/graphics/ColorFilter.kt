// Stand-in for androidx.compose.ui.graphics.ColorFilter: a tint keeps its colour as a value;
// nothing is drawn.
package androidx.compose.ui.graphics

class ColorFilter(val color: Color) {
    companion object {
        /** A filter that tints what it draws with [color]. */
        fun tint(color: Color): ColorFilter = ColorFilter(color)
    }
}
