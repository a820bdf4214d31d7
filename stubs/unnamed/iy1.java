// Stand-in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name iy1: s is its Companion,
// which lowered code reads only to null-check it before taking the node constructor (LayoutNode's b1).
package unnamed;

public final class iy1 {
    public static final iy1 s = new iy1();

    private iy1() {
    }
}
