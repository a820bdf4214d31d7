package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.List;

/**
 * The intrinsics of a text of several paragraphs, built for one layout direction (FontLoader's
 * setLayoutDirection keeps them until the direction changes or they report stale). The text
 * (AnnotatedString), density, font resolver (FontResolverImpl), resolved style, placeholders and the
 * padding flag are kept as given; paragraphs holds each paragraph's intrinsics once measured.
 */
public final class MultiParagraphIntrinsics {
    public final Object text;
    public final DensityScope density;
    public final Object fontResolver;
    public final TextStyle style;
    public final List placeholders;
    public final boolean includeFontPadding;
    public final List<ParagraphIntrinsics> paragraphs = new ArrayList<>();

    public MultiParagraphIntrinsics(Object text, DensityScope density, Object fontResolver,
            TextStyle style, List placeholders, boolean includeFontPadding) {
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
        this.style = style;
        this.placeholders = placeholders;
        this.includeFontPadding = includeFontPadding;
    }

    /** Stale when any paragraph's intrinsics are. */
    public boolean isStale() {
        for (ParagraphIntrinsics p : this.paragraphs) {
            if (p.isStale()) {
                return true;
            }
        }
        return false;
    }
}
