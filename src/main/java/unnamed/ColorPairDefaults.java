/*
 * Resolves one color pair from the tertiary palette when the class loads, and builds background
 * modifiers for loading placeholders from it. The static initializer fills mercuryColors first,
 * then reads it to get the light and dark color values. applyBackground$default returns one of
 * three results: a padded, sized modifier with a shimmer effect, the same padded and sized area
 * with a static color fill drawn behind it, or the input modifier unchanged.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.ColorPair;

public abstract class ColorPairDefaults {
    public static final long colorDark;

    public static final long colorLight;

    public static final Colors mercuryColors;

    static {
        ColorVariantPalette primaryScheme = ColorPalette.primaryScheme;
        // mercuryColors must be assigned before the next two lines, which read it; false gives
        // colorLight and true gives colorDark.
        mercuryColors = ColorPalette.tertiaryScheme.getColorsFor(ColorPair.Mercury_NeonBG30);
        colorLight = mercuryColors.asColor_vNxB06k(false);
        colorDark = mercuryColors.asColor_vNxB06k(true);
    }

    public static Modifier3 applyBackground$default(Modifier3 modifier, boolean show, long size, androidx.compose.ui.graphics.Shape colorSpec, boolean highlight, DensityScope densityScope, boolean disableEffect, ContentPadding contentPadding, int mask) {
        ContentPadding resolvedPadding;
        // When bit 0x40 of mask is set, the contentPadding argument is ignored and zero padding on
        // every side is used instead.
        if ((mask & 0x40) != 0) {
            resolvedPadding = new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f);
        } else {
            resolvedPadding = contentPadding;
        }
        // These getClass calls throw NullPointerException on a null modifier, densityScope or
        // colors before any modifier is built.
        modifier.getClass();
        densityScope.getClass();
        Colors colors = mercuryColors;
        colors.getClass();
        // The shimmer path needs show set, reduced motion off and the effect enabled. Otherwise a
        // shown placeholder gets a static fill, and a hidden one returns modifier unchanged.
        if (show && !AccessibilityUtils.isReduceMotionEnabled() && !disableEffect) {
            Modifier3 sized = SizeModifiers.sizeOfDp(size, ObjectUtils.padding(modifier, resolvedPadding));
            long lightColor = colors.asColor_vNxB06k(false);
            long darkColor = colors.asColor_vNxB06k(true);
            boolean hasWidth = n83.a(DpSizes.width(size), 0.0f) > 0;
            sized.getClass();
            // The shimmer is only drawn when there is a positive width to cover.
            if (hasWidth) {
                ShimmerLoadingEffect effect = new ShimmerLoadingEffect(size, densityScope, highlight, darkColor, lightColor, colorSpec);
                return sized.then(ObjectUtils.composed(ModifierCompanion.INSTANCE, effect));
            }
            return sized;
        }
        if (show) {
            return DrawModifiers.drawBehind(SizeModifiers.sizeOfDp(size, ObjectUtils.padding(modifier, resolvedPadding)), new ColorFillDrawLambda(colorSpec, size, colors, highlight));
        }
        return modifier;
    }
}
