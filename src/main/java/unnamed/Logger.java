package unnamed;

/**
 * The null-pointer throw the minified build outlined from its view bindings and other callers: a
 * missing required view (or root view) throws NullPointerException with the given message. warn
 * only logs.
 */
public final class Logger {

    /** The attributes a logged event carries, by name (UiUtils.putIfPresent adds to them). */
    private final java.util.Map<String, String> attributes = new java.util.LinkedHashMap<>();

    private Logger() {
    }

    public java.util.Map<String, String> target() {
        return attributes;
    }

    public static void error(final String message) {
        throw new NullPointerException(message);
    }

    public static void log(final String message) {
        throw new NullPointerException(message);
    }

    public static void fail(final String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissingView(final String message) {
        throw new NullPointerException(message);
    }

    /** A warning that does not stop the caller: it goes to the log. */
    public static void warn(final String message) {
        android.util.Log.w("Compose", message);
    }
}
