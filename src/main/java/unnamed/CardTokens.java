/*
 * Holds a card elevation token. Its one public constant, Elevation, is set to 0 by the static
 * initializer when the class first loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CardTokens {
    public static final int Elevation;

    static {
        Elevation = 0;
        ShapeKeyTokens container = ShapeKeyTokens.CornerExtraExtraLarge;
        ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.Background;
    }
}
