package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;

/**
 * One paragraph's text and style with the font resolver (a FontResolverImpl)
 * and density it is measured with. Each font resolution that may still change is chained onto
 * typefaceState (see FunctionAdapter case 0), so the intrinsics report stale once any of those
 * resolutions gives another value than the one they were laid out with.
 */
public final class ParagraphIntrinsics {
    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final Object fontResolver;
    public final Object density;
    public final boolean includeFontPadding;
    public TypefaceTracker typefaceState;

    public ParagraphIntrinsics(String text, TextStyle style, List spanStyles, List placeholders,
            Object fontResolver, Object density, boolean includeFontPadding) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
        this.includeFontPadding = includeFontPadding;
    }

    /** Starts a fresh measurement: no font resolution is tracked yet. */
    public void prepare() {
        this.typefaceState = null;
    }

    /** Nothing is laid out on the JVM, so building keeps the inputs as they are. */
    public void build() {
    }

    /** True when a tracked font resolution now gives another value than it did when tracked. */
    public boolean isStale() {
        for (TypefaceTracker t = this.typefaceState; t != null; t = t.next) {
            if (t.result.getValue() != t.value) {
                return true;
            }
        }
        return false;
    }
}
