package unnamed;

/** The settings a scheme is adapted with; DEFAULT is the one ThrowHelper.create uses, and no site sets another. */
public final class SchemeDefaults {
    public static final SchemeDefaults DEFAULT = new SchemeDefaults();

    private SchemeDefaults() {
    }
}
