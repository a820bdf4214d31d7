package unnamed;

/**
 * A modifier's scope on a layout node: the node, the modifier and what provides its layout
 * action (or a fallback taking its place); it acts only while active.
 */
public final class NodeScope {
    /** Gives the layout action of a scope, or a fallback that takes its place. */
    public interface Provider {
        Action1 getAction();

        Object getFallback();
    }

    public final androidx.compose.ui.node.e node;
    public final FloatOperator modifier;
    public final Provider provider;
    public boolean active = true;

    public NodeScope(androidx.compose.ui.node.e node, FloatOperator modifier, Provider provider) {
        this.node = node;
        this.modifier = modifier;
        this.provider = provider;
    }

    public boolean isActive() {
        return this.active;
    }
}
