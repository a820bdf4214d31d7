/*
 * Keeps a pair of insets for a modifier node. baseInsets is the input, and consumedInsets is what
 * consumeInsets derives from it. When the node attaches, it visits its ancestors under a shared
 * traverse key and then recomputes its consumed insets. After each recomputation, and on detach,
 * descendants with the same key are visited so they can react.
 */
package unnamed;

public abstract class ConsumedInsetsProvider extends ModifierNode2 implements ChildHost {
    public Insets2 baseInsets;
    /**
     * Both fields start out as the EMPTY insets through one chained assignment.
     */
    public Insets2 consumedInsets = baseInsets = InsetsDefaults.EMPTY;

    public abstract Insets2 consumeInsets(Insets2 insets);

    @Override
    public void onAttach() {
        // The ancestor visit runs before applyConsumedInsets, so the recomputation below uses
        // whatever the visitor leaves in baseInsets.
        ModifierTraversal.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, (byte) 1));
        applyConsumedInsets();
    }

    @Override
    public void onDetach() {
        // Consumed insets fall back to the base value before descendants are visited, so they no
        // longer see this node's consumption.
        this.consumedInsets = this.baseInsets;
        ModifierTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, (byte) 0));
    }

    @Override
    public final void onReset() {
        this.baseInsets = InsetsDefaults.EMPTY;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public void applyConsumedInsets() {
        // Subclasses decide how much to consume; the result is stored before descendants are
        // visited, so they read the updated value.
        this.consumedInsets = consumeInsets(this.baseInsets);
        ModifierTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, (byte) 0));
    }
}
