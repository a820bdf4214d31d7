/*
 * Holds the color-scheme key tokens for a surface-styled component as shared static constants. The
 * text roles are aliases, so primaryText and secondaryText resolve to the same tokens as onSurface
 * and onSurfaceVariant.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ColorTokens {
    public static final ColorSchemeKeyTokens surface = ColorSchemeKeyTokens.Surface;
    public static final ColorSchemeKeyTokens onSurface;
    public static final ColorSchemeKeyTokens surfaceContainer;
    public static final ColorSchemeKeyTokens onSurfaceVariant;
    public static final ColorSchemeKeyTokens primaryText;
    public static final ColorSchemeKeyTokens secondaryText;

    static {
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraExtraLarge;
        onSurface = ColorSchemeKeyTokens.OnSurface;
        surfaceContainer = ColorSchemeKeyTokens.SurfaceContainer;
        onSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant;
        // These aliases must come after the assignments they copy, because reading a blank final
        // before it is assigned does not compile.
        primaryText = onSurface;
        secondaryText = onSurfaceVariant;
    }
}
