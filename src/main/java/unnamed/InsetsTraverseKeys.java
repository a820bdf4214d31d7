package unnamed;

/**
 * The traverse keys of the insets nodes: an InsetsMerger finds the ChildRegistry nodes below it by REGISTRY, and a
 * ChildRegistry finds the InsetsMerger above it by MERGER.
 */
public final class InsetsTraverseKeys {
    public static final Object MERGER = "unnamed.InsetsMerger";
    public static final Object REGISTRY = "unnamed.ChildRegistry";

    private InsetsTraverseKeys() {
    }
}
