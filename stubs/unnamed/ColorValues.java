// Stand-in for Compose's Color companion values and equality (androidx.compose.ui.graphics.Color),
// under the name the re-homed code reads them by, on packed colors.
package unnamed;

public final class ColorValues {
    /** Color.Unspecified packed. */
    public static final long UNSPECIFIED = 0x10L;

    private ColorValues() {
    }

    /** Whether two packed colors are the same color. */
    public static boolean same(long color, long other) {
        return color == other;
    }
}
