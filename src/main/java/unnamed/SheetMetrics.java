package unnamed;

/**
 * The peek height, in dp, of the app's bottom sheets; they open expanded and skip the collapsed
 * state, so it only sets where a drag down starts to dismiss.
 */
public final class SheetMetrics {
    public static float heightDp;

    private SheetMetrics() {
    }
}
