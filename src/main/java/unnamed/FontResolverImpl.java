package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The font family resolver behind a paragraph's intrinsics (FunctionAdapter case 0): a generic
 * family resolves to the platform typeface of its name, any other family to the default one,
 * bold from weight 600 and italic when fontStyle is 1. Platform typefaces don't change once
 * made, so the result is a fixed (cacheable) value.
 */
public final class FontResolverImpl {
    public Switchable resolve(FontFamilies fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        String name = fontFamily instanceof GenericFontFamily ? ((GenericFontFamily) fontFamily).name : null;
        int style = (fontWeight != null && fontWeight.getWeight() >= 600 ? Typeface.BOLD : 0) | (fontStyle == 1 ? Typeface.ITALIC : 0);
        return new FixedTypefaceResult(Typeface.create(name, style), true);
    }
}
