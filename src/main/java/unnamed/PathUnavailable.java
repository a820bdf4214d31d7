package unnamed;

/** The list's state when its entries can't be had: a placeholder is shown, as while pending. */
public final class PathUnavailable {
    public static final PathUnavailable INSTANCE = new PathUnavailable();

    private PathUnavailable() {
    }
}
