package unnamed;

/**
 * A node of a linked node table: two link slots, each an encoded index of the next node (0 when
 * the chain ends there).
 */
public final class TreeNode {
    public int firstLink;
    public int secondLink;

    @Override
    public String toString() {
        return "TreeNode(firstLink=" + this.firstLink + ", secondLink=" + this.secondLink + ")";
    }
}
