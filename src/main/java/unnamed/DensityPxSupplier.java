/*
 * Each time it is invoked, converts a fixed dp amount to pixels through the held DensityScope and
 * returns the result boxed as a Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DensityPxSupplier implements Function0 {
    public final byte mode;
    public final DensityScope density;
    public final float dp;

    /**
     * Arguments arrive as mode, dp, density, which is not the order of the field declarations.
     */
    public DensityPxSupplier(byte mode, float dp, DensityScope density) {
        this.mode = mode;
        this.density = density;
        this.dp = dp;
    }

    @Override
    public final Object invoke() {
        float px;
        switch (mode) {
            case 0:
                px = density.dpToPx(dp);
                break;
            default:
                px = density.dpToPx(dp);
                break;
        }
        return px;
    }
}
