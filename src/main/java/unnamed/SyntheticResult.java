package unnamed;

/**
 * The class's binary is a synthetic class (not a CLASS-kind header), which has no descriptor.
 */
public final class SyntheticResult implements LookupResult {
    public static final SyntheticResult INSTANCE = new SyntheticResult();

    private SyntheticResult() {
    }
}
