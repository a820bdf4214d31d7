/*
 * Helpers that always throw IllegalArgumentException or IllegalStateException carrying the given
 * message.
 */
package unnamed;

public abstract class Preconditions {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The Void return type lets a caller write the call as an expression, even though it never
     * returns normally.
     */
    public static final Void throwIllegalArgumentAsNothing(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateAsNothing(String message) {
        throw new IllegalStateException(message);
    }
}
