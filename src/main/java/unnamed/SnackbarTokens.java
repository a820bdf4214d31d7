/*
 * Material 3 snackbar design tokens as static constants. They hold shape, colour-scheme and
 * typography keys for the container, supporting text, icon and action label, plus three float
 * measurements.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class SnackbarTokens {
    public static final float SingleLineContainerHeight;
    public static final float TwoLineContainerHeight;
    public static final float iconSpacing;
    public static final ShapeKeyTokens containerShapeToken = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens containerColorToken = ColorSchemeKeyTokens.InverseSurface;
    public static final ColorSchemeKeyTokens supportingTextColorToken = ColorSchemeKeyTokens.InverseOnSurface;
    /**
     * Same token as supportingTextColorToken, so icon and supporting text resolve to one colour
     * role.
     */
    public static final ColorSchemeKeyTokens iconColorToken = supportingTextColorToken;
    public static final ColorSchemeKeyTokens actionLabelTextColorToken = ColorSchemeKeyTokens.InversePrimary;
    public static final TypographyKeyTokens supportingTextFontToken = TypographyKeyTokens.BodyMedium;
    public static final TypographyKeyTokens actionLabelTextFontToken = TypographyKeyTokens.LabelLarge;

    static {
        // Heights 48 and 68 for one- and two-line containers and 6 for icon spacing, assigned once
        // at class initialization.
        SingleLineContainerHeight = 48.0F;
        TwoLineContainerHeight = 68.0F;
        iconSpacing = 6.0F;
    }
}
