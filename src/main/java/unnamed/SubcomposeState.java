package unnamed;

/**
 * The state of a subcompose layout once attached: its root node, the child count it last saw, and
 * the slots composed under it.
 */
public final class SubcomposeState {
    public final androidx.compose.ui.node.d root;
    public int knownChildCount;
    public final ObjectSet slots = new ObjectSet(8);

    public SubcomposeState(androidx.compose.ui.node.d root) {
        this.root = root;
    }
}
