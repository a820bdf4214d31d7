package unnamed;

import sydeto.java.src.Label;
import sydeto.java.src.SmartLabel;

/**
 * The model labels as text, in the form the lowered composables call them: the label, whether the
 * theme is dark, the modifier and the text's layout settings, then the composer, the changed flags
 * and the mask of defaulted settings.
 */
public abstract class BitmapUtils {

    /**
     * A plain label: its text in its letter case. The overflow, line count, wrapping, alignment,
     * line height style and layout callback only shape the laid-out text.
     */
    public static final void renderLabel(Label label, boolean isDark, Object modifier, int overflow, int maxLines,
            boolean softWrap, int textAlign, Object lineHeightStyle, Action1 onTextLayout, Composer composer,
            int changed, int defaults) {
        ((ComposerImpl) composer).addText(LabelComposeKt.applyLetterCase(label.getText(), label.getLetterCase()));
    }

    /** A smart label: its smart string as plain text, in its letter case, colour and style. */
    public static final void renderSmartLabel(SmartLabel label, boolean isDark, UiModifier modifier, int overflow,
            int maxLines, boolean softWrap, int textAlign, Object lineHeightStyle, Composer composer, int changed,
            int defaults) {
        SmartLabelComposeKt.SmartLabelCompose(label, isDark, (defaults & 4) != 0 || modifier == null
                ? ModifierCompanion.INSTANCE : (Modifier3) modifier, (defaults & 16) != 0 || maxLines == 0 ? Integer.MAX_VALUE : maxLines);
    }

    /** The Android bitmap behind an image bitmap. */
    public static final android.graphics.Bitmap toBitmap(BitmapHandle image) {
        return image.bitmap;
    }
}
