// Stand-in for Compose ui text's TextDecoration constants under the holder name the lowered code in `unnamed` reads
// them by: an underline and a line through the text.
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

public final class TextDecorations {
    public static final TextDecoration UNDERLINE = TextDecoration.Companion.getUnderline();
    public static final TextDecoration LINE_THROUGH = TextDecoration.Companion.getLineThrough();

    private TextDecorations() {
    }
}
