/*
 * Holds a zero DEFAULT_VALUE; its static block reads one shape, one colour and one typography
 * token, which makes those Material 3 token enums initialize together with this class.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ComponentTokens
{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraExtraLarge;
        ColorSchemeKeyTokens color = ColorSchemeKeyTokens.Background;
        TypographyKeyTokens typography = TypographyKeyTokens.BodyLarge;
    }
}
