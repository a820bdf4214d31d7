package unnamed;

public interface DefaultValues {
    /**
     * Implementers share STANDARD as their default value kind.
     */
    public static final ValueKind DEFAULT = ValueKind.STANDARD;

    /** A value with only the shared defaults (LocalDefaultsProvider kind 7's default). */
    static DefaultValues create() {
        return new DefaultValues() {
        };
    }
}
