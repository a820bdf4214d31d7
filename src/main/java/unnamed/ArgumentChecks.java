package unnamed;

/**
 * The failed argument checks the minified build outlined from its callers (a require or a
 * check of a size, a count or a colour space): each throws IllegalArgumentException with the
 * message and never returns.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static void fail(final String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(final String message) {
        throw new IllegalArgumentException(message);
    }
}
