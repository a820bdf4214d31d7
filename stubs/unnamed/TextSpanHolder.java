// Stand-in for androidx.compose.ui.text.TextLayoutResult under the name the lowered Java in `unnamed`
// uses: its multi-paragraph layout (multiParagraph, also read as span and layout), its size packed as
// two ints (width in the high 32 bits) and the positions it answers. Nothing is laid out here: the
// size is what it was given and every offset sits at the start, left to right.
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public class TextSpanHolder {
    public final TextLayoutHolder multiParagraph;
    public final TextLayoutHolder span;
    public final TextLayoutHolder layout;
    public final long size;
    public final long packedSize;

    public TextSpanHolder(TextLayoutHolder multiParagraph, long size) {
        this.multiParagraph = multiParagraph;
        this.span = multiParagraph;
        this.layout = multiParagraph;
        this.size = size;
        this.packedSize = size;
    }

    public float getHorizontalPosition(int offset, boolean usePrimaryDirection) {
        return 0.0f;
    }

    /** The cursor's rectangle before offset, as the multi-paragraph layout gives it. */
    public Bounds getCursorRect(int offset) {
        return this.multiParagraph.layout.getCursorRect(offset);
    }

    public ResolvedTextDirection getBidiRunDirection(int offset) {
        return ResolvedTextDirection.Ltr;
    }

    public ResolvedTextDirection getParagraphDirection(int offset) {
        return ResolvedTextDirection.Ltr;
    }
}
