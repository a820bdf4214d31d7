/*
 * Builds twelve ColorVariantPalette instances from int pairs once, when the class is first
 * initialised, and publishes three of them as the primary, secondary and tertiary schemes for
 * other code to read.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

public abstract class ColorPalette {
    public static final ColorVariantPalette primaryScheme;
    public static final ColorVariantPalette secondaryScheme;
    public static final ColorVariantPalette tertiaryScheme;
    /** The content a coloured block draws in the colour it is given (IntercomComposeLambda kind 5). */
    public Object content;

    static {
        primaryScheme = new ColorVariantPalette(-8905859, -1);
        secondaryScheme = new ColorVariantPalette(-11365938, -1);
        new ColorVariantPalette(-2414809, -1);
        new ColorVariantPalette(-819968, -1);
        new ColorVariantPalette(-16239732, -1);
        new ColorVariantPalette(-16746216, -1);
        new ColorVariantPalette(-12800, -16777216);
        new ColorVariantPalette(-1489089, -1);
        new ColorVariantPalette(-12488223, -1);
        tertiaryScheme = new ColorVariantPalette(-8882046, -1);
        new ColorVariantPalette(-16741820, -1);
        // Unlike the other eleven, this pair is taken from the light variants of the shared accent
        // background and foreground colours rather than from literals.
        new ColorVariantPalette(Colors.accentBackground.getLight(), Colors.accentForeground.getLight());
    }
}
