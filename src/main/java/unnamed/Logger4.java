package unnamed;

import java.util.NoSuchElementException;

/**
 * The throws the minified build outlined from its view bindings and null checks: a missing
 * required view or a null value throws NullPointerException with the given message, and an empty
 * search throws NoSuchElementException.
 */
public final class Logger4 {

    private Logger4() {
    }

    public static void error(final String message) {
        throw new NullPointerException(message);
    }

    public static void fail(final String message) {
        throw new NullPointerException(message);
    }

    public static void logError(final String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(final String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissing(final String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(final String message) {
        throw new NullPointerException(message);
    }

    public static void reportNullPointer(final String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(final String message) {
        throw new NullPointerException(message);
    }

    public static void nullFailure(final String message) {
        throw new NullPointerException(message);
    }

    public static void noSuchElement(final String message) {
        throw new NoSuchElementException(message);
    }
}
