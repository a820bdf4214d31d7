package unnamed;

/**
 * A text field's context menu data node (TextContextMenuDataNode): a traversal finds it by its
 * traverse key and hands its menu data on.
 */
public final class ContextMenuDataNode implements ChildHost {
    public static final Object TRAVERSE_KEY = "TextContextMenuDataNode.TraverseKey";

    public final Object menuData;

    public ContextMenuDataNode(Object menuData) {
        this.menuData = menuData;
    }

    @Override
    public Object getTraverseKey() {
        return TRAVERSE_KEY;
    }
}
