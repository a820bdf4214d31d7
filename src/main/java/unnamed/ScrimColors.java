/*
 * Exposes the Material 3 Scrim color-scheme token as a shared constant.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ScrimColors {
        public static final ColorSchemeKeyTokens scrimColor = ColorSchemeKeyTokens.Scrim;
}
