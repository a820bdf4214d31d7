/*
 * Seventeen of the eighteen methods end in a throw and never return. Twelve throw
 * IllegalStateException, with the given message or with none, and error, indexFailure and
 * throwIndexError throw IndexOutOfBoundsException. argumentFailure throws
 * IllegalArgumentException, and throwConcurrentModification throws
 * ConcurrentModificationException. log, logError, logFailure and logFatal write no log; like the
 * rest, they only throw. fontWeightAdjustment is the one method that returns a value.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.ConcurrentModificationException;

/**
 * The exception throws the minified build outlined from its callers (mostly a failed check or
 * a missing state). Each always throws. fontWeightAdjustment reads the configuration's font
 * weight adjustment.
 */
public final class IllegalStateLogger {

    /**
     * Private, so the class is never instantiated and every member is called statically.
     */
    private IllegalStateLogger() {
    }

    public static void fail(final String message) {
        throw new IllegalStateException(message);
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void report(final String message) {
        throw new IllegalStateException(message);
    }

    public static void log(final String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(final String message) {
        throw new IllegalStateException(message);
    }

    public static void logFailure(final String message) {
        throw new IllegalStateException(message);
    }

    public static void logFatal(final String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(final String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(final String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(final String message) {
        throw new IllegalStateException(message);
    }

    public static void raise() {
        throw new IllegalStateException();
    }

    public static void unexpectedValue() {
        throw new IllegalStateException();
    }

    public static void argumentFailure(final String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Callers of error get IndexOutOfBoundsException, the same as indexFailure and
     * throwIndexError, not an IllegalStateException.
     */
    public static void error(final String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void indexFailure(final String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIndexError(final String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Returns the system's font weight adjustment setting from the configuration, or
     * FONT_WEIGHT_ADJUSTMENT_UNDEFINED when none is set. A null configuration throws
     * NullPointerException.
     */
    public static int fontWeightAdjustment(final Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
