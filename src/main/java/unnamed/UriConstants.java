package unnamed;

/** The directory separator the paths of parsed URIs are split with: the platform's own. */
public final class UriConstants {
    public static final String BASE = java.io.File.separator;

    private UriConstants() {
    }
}
