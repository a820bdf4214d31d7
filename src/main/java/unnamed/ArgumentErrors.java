package unnamed;

/** Kotlin's require failures: an IllegalArgumentException with the given message. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
