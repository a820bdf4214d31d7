/*
 * Static helpers for platform text objects: newBoringLayout builds a BoringLayout with line
 * spacing multiplier 1, extra spacing 0 and the final flag true, passing every other argument
 * through, and newEditorBoundsInfoBuilder returns a new empty EditorBoundsInfo builder.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class LayoutFactory {
    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint,
                                               int width, Layout.Alignment alignment,
                                               BoringLayout.Metrics metrics, boolean includePad,
                                               TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad,
                ellipsize, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
