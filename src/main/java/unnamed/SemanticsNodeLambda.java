package unnamed;

/**
 * The lazy list semantics node's actions, chosen by kind: 0 the current scroll offset, 1 the
 * largest scroll offset (the two ends of its axis range), 2 scroll to the item at an index.
 */
public final class SemanticsNodeLambda implements Action0, Action1 {
    public final LazyListSemanticsNode node;
    public final byte kind;

    public SemanticsNodeLambda(LazyListSemanticsNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ListScrollState state = this.node.state;
        return this.kind == 0 ? Float.valueOf(state.getScrollOffset()) : Float.valueOf(state.getMaxScrollOffset());
    }

    @Override
    public final Object invoke(Object index) {
        this.node.state.scrollToItem(((Integer) index).intValue());
        return Boolean.TRUE;
    }
}
