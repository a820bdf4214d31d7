package unnamed;

/** Layout composables that the lowered lambdas call by this name. */
public final class ComposeLayouts {
    private ComposeLayouts() {
    }

    /** A timed entry with its guide: the stops are drawn by the content given. */
    public static final void renderTimedEntry(TimedSource timedEntry, TimedItem timedGuide, androidx.compose.runtime.internal.a renderStops, Composer composer, int changed) {
        renderStops.invoke(composer, 0);
    }

    /** A layout with its own measure policy: the stand-in measures nothing, so it runs its content. */
    public static final void renderLayoutWithPolicy(Modifier3 modifier, BinaryInvoker content, MeasurePolicy measurePolicy, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    /**
     * A box holding its content (ComposableContentLambda kind 15 composes it again with the
     * defaults mask after the changed flags): the stand-in lays nothing out, so it runs the content.
     */
    public static final void container(Modifier3 modifier, BinaryInvoker content, Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    /**
     * One item of a lazy layout, skipped while its inputs are unchanged (ComposeLambda kind 20):
     * the provider composes the item at index with its key. The pinned value is not read here.
     */
    public static final void renderLazyItem(LazyItemProvider provider, Object pinned, int index, Object key, Composer composer, int changed) {
        provider.renderItem(index, key, composer, 0);
    }

    /**
     * SubcomposeLayout with its state, a SubcomposeStateHolder (ComposeLambda kind 28): its content
     * is composed while measuring, and the stand-in measures nothing, so nothing is composed.
     */
    public static final void renderSubcomposeState(Object state, Modifier3 modifier, BinaryInvoker measurePolicy, Composer composer, int changed) {
    }
}
