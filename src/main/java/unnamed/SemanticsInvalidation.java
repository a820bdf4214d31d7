package unnamed;

/**
 * Tells a node's owner that the node's semantics changed. Semantics are collected when they are
 * read here, so nothing is held that must be dropped.
 */
public final class SemanticsInvalidation {
    private SemanticsInvalidation() {
    }

    public static void invalidateSemantics(Object node) {
    }
}
