// Stand-in for androidx.compose.ui.node.ComposeUiNode under a readable holder name (minified as iy1): s is its Companion,
// which lowered code reads only to null-check it before taking the node constructor (LayoutNode's b1).
package unnamed;

public final class ComposeUiNodeHolder {
    public static final ComposeUiNodeHolder s = new ComposeUiNodeHolder();

    private ComposeUiNodeHolder() {
    }
}
