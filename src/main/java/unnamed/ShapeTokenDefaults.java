/*
 * Holds one int constant, defaultShape, which is set to 0 in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeTokenDefaults {
    public static final int defaultShape;

    static {
        defaultShape = 0;
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraExtraLarge;
    }
}
