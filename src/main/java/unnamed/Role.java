package unnamed;

/**
 * An autofill content type (Compose's ContentType) under the name ComposeInteropUtils reads it by:
 * the autofill hints it stands for, as the platform's autofill structure takes them.
 */
public final class Role {
    public static final Companion companion = new Companion();

    public final String[] hints;

    public Role(String... hints) {
        this.hints = hints;
    }

    /** The holder of the named content types (ContentTypes). */
    public static final class Companion {
    }
}
