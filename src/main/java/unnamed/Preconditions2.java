package unnamed;

/**
 * Failure helper the minified build outlined from its callers: it always throws.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void fail(final String message) {
        throw new IllegalStateException(message);
    }
}
