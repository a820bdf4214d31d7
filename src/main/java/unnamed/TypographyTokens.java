/*
 * Sets DEFAULT_VALUE to zero; reading BodyLarge makes the typography token enum initialize
 * alongside this class.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyTokens
{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        final TypographyKeyTokens bodyLarge = TypographyKeyTokens.BodyLarge;
    }
}
