/*
 * Shared shape defaults: a corner radius of 8.0 and the CornerFull shape token.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeDefaults2 {
    public static final float cornerRadiusDp;
    public static final ShapeKeyTokens defaultShape = ShapeKeyTokens.CornerFull;

    static {
        cornerRadiusDp = 8.0F;
    }
}
