package unnamed;

import java.util.NoSuchElementException;

/**
 * Failures the minified build outlined from Kotlin's collection functions: report is what first
 * and single throw when no element matches.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void report(String message) {
        throw new NoSuchElementException(message);
    }
}
