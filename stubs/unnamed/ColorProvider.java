// Stands in for Compose's animateColorAsState as lowered code calls it through ColorProvider.animate:
// nothing animates here, so the state's value is the target color at once.
package unnamed;

public final class ColorProvider {
    private ColorProvider() {
    }

    /** The animated value of a color whose target is color (packed as Compose packs colors). */
    public static long animate(long color, ComposerImpl composer) {
        return color;
    }

    /** The content color local as lowered code reads it: black (packed) unless a caller provides another. */
    public static final androidx.compose.runtime.CompositionLocal localColorHolder =
            androidx.compose.runtime.StateKt.staticCompositionLocalOf(() -> new ColorHolder(0xff000000L << 32));
}
