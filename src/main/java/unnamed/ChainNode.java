package unnamed;

/**
 * Link in a chain of result types; both fields are final.
 */
public final class ChainNode {
    public final ResultType type;
    public final ChainNode next;

    public ChainNode(ResultType type, ChainNode next) {
        this.type = type;
        this.next = next;
    }
}
