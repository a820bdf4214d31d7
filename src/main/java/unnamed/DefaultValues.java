package unnamed;

public interface DefaultValues {
    /**
     * Implementers share STANDARD as their default value kind.
     */
    public static final ValueKind DEFAULT = ValueKind.STANDARD;
}
