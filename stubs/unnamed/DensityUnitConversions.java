// Stand-in for Compose's Density conversions as the lowered code calls them under a readable holder name (minified as irc):
// dp to px (toPx, roundToPx) of Int and Float dp, px to dp of Int px, and sp (a packed TextUnit) to px.
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DensityUnitConversions {
    private DensityUnitConversions() {
    }

    /** toPx of an Int dp. */
    public static float y(int dp, Density density) {
        return density.B0(dp);
    }

    /** toPx of a Float dp. */
    public static float e0(float dp, Density density) {
        return density.B0(dp);
    }

    /** roundToPx of an Int dp. */
    public static int m0(int dp, Density density) {
        return (int) Math.rint(density.B0(dp));
    }

    /** roundToPx of an Int dp, under a second name. */
    public static int A(int dp, Density density) {
        return (int) Math.rint(density.B0(dp));
    }

    /** toDp of an Int px. */
    public static float Y(int px, Density density) {
        return density.toDp(px);
    }

    /** toPx of a TextUnit: its sp value (the Float bits in the low word) times font scale and density. */
    public static float j0(long textUnit, Density density) {
        return Float.intBitsToFloat((int) textUnit) * density.getFontScale() * density.getDensity();
    }
}
