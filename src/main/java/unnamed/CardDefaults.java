/*
 * Holds two card corner radius constants, both assigned 24 in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CardDefaults {
    public static final float cornerRadius;
    public static final float cornerRadiusLarge;

    static {
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.Background;
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraExtraLarge;
        // The two radii are separate fields with equal values, so changing one leaves the other at
        // 24.
        cornerRadius = 24.0f;
        cornerRadiusLarge = 24.0f;
    }
}
