package unnamed;

/**
 * A screen's layout lacks a view it needs.
 */
public final class ViewErrors {
    private ViewErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
