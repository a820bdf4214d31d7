/*
 * Static, final Material 3 design tokens: color scheme roles, typography styles, shape keys and
 * plain float sizes, all read without an instance. Some fields alias others:
 * surfaceContainerHighestAlias, cornerSmall and onSurfaceAlias point to the same enum constants as
 * surfaceContainerHighest, cornerSmallAlias and onSurface. The class is abstract and declares no
 * methods, so it serves only as a holder for these values.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class DesignTokens {
    public static final ColorSchemeKeyTokens surfaceContainerHighest = ColorSchemeKeyTokens.SurfaceContainerHighest;
    /**
     * The float sizes carry no unit in code; whoever reads them decides how each bare number is
     * turned into pixels.
     */
    public static final float spacing8 = 8.0f;
    public static final float spacing2 = 2.0f;
    public static final float spacing48 = 48.0f;
    public static final float dimension256 = 256.0f;
    public static final float spacing38 = 38.0f;
    public static final float dimension216 = 216.0f;
    public static final float borderWidth = 1.0f;
    public static final float spacing80 = 80.0f;
    public static final float spacing52 = 52.0f;
    /**
     * spacing80Alt has the same value as spacing80, 80.0, but the two are separate constants, so
     * editing one leaves the other unchanged.
     */
    public static final float spacing80Alt = 80.0f;
    /**
     * This initializer reads surfaceContainerHighest by simple name, so it must stay below that
     * declaration; a forward reference like this would not compile.
     */
    public static final ColorSchemeKeyTokens surfaceContainerHighestAlias = surfaceContainerHighest;
    public static final float spacing96 = 96.0f;
    public static final TypographyKeyTokens displayLargeType= TypographyKeyTokens.DisplayLarge;
    public static final TypographyKeyTokens bodyLargeType = TypographyKeyTokens.BodyLarge;
    public static final ColorSchemeKeyTokens onPrimary = ColorSchemeKeyTokens.OnPrimary;
    public static final ColorSchemeKeyTokens onPrimaryContainer = ColorSchemeKeyTokens.OnPrimaryContainer;
    public static final ColorSchemeKeyTokens primaryContainer = ColorSchemeKeyTokens.PrimaryContainer;
    public static final ColorSchemeKeyTokens primary = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens surfaceContainerHigh = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final ColorSchemeKeyTokens onSurface = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens onTertiaryContainer = ColorSchemeKeyTokens.OnTertiaryContainer;
    public static final ColorSchemeKeyTokens tertiaryContainer = ColorSchemeKeyTokens.TertiaryContainer;
    public static final ColorSchemeKeyTokens outline = ColorSchemeKeyTokens.Outline;
    public static final ColorSchemeKeyTokens onSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ShapeKeyTokens cornerSmallAlias = ShapeKeyTokens.CornerSmall;
    /**
     * This field has the same ordering rule: it must stay after cornerSmallAlias, whose value it
     * copies.
     */
    public static final ShapeKeyTokens cornerSmall = cornerSmallAlias;
    public static final ColorSchemeKeyTokens onSurfaceAlias = onSurface;

    static {
        ShapeKeyTokens cornerExtraExtraLarge = ShapeKeyTokens.CornerExtraExtraLarge;
    }
}
