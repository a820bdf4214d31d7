// Stand-in for RowScope.align's VerticalAlignElement under its own name (minified as k6c): a modifier element that
// keeps the vertical alignment of its child in a row. Nothing is laid out.
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalAlignElement implements Modifier3.Element {
    public final Alignment.Vertical alignment;

    public VerticalAlignElement(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
