/*
 * Holds a coroutine context plus a value array and a node array of the same fixed capacity, with a
 * cursor index starting at 0.
 */
package unnamed;

public final class ChildrenBuffer {
    public final CoroutineContext context;
    public int index;
    public final ChildNode[] nodes;
    public final Object[] values;

    public ChildrenBuffer(int capacity, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.values = new Object[capacity];
        this.nodes = new ChildNode[capacity];
    }
}
