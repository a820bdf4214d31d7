/*
 * Holds the Material 3 token keys for an inverse-surface element: inverse-surface container
 * colour, inverse-on-surface content colour, small body text and extra-small corners. The keys are
 * set once during class initialisation, and the class is abstract, so it cannot be instantiated
 * directly.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class InverseSurfaceTokens {
    public static final ColorSchemeKeyTokens inverseOnSurfaceColor;
    public static final TypographyKeyTokens bodyTypography;
    public static final ColorSchemeKeyTokens inverseSurfaceColor;
    public static final ShapeKeyTokens cornerShape;

    static {
        inverseOnSurfaceColor = ColorSchemeKeyTokens.InverseOnSurface;
        bodyTypography = TypographyKeyTokens.BodySmall;
        inverseSurfaceColor = ColorSchemeKeyTokens.InverseSurface;
        cornerShape = ShapeKeyTokens.CornerExtraSmall;
    }
}
