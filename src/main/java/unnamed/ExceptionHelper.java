package unnamed;

/**
 * The failure a view binding raises when a required child view is missing from its layout.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
