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
}
