package unnamed;

/** The list's state while its entries are still being worked out: a placeholder is shown. */
public final class PathPending {
    public static final PathPending INSTANCE = new PathPending();

    private PathPending() {
    }
}
