package unnamed;

/** The interop view of a layout node that hosts an Android view. */
public final class ViewAccess {
    private ViewAccess() {
    }

    public static InteropViewHolder viewOf(androidx.compose.ui.node.d layoutNode) {
        return (InteropViewHolder) layoutNode.interopViewFactoryHolder;
    }
}
