// Stand-in for androidx.compose.ui.node.Owner under the name the lowered Java in `unnamed` uses: what
// a layout node is attached to (an AndroidComposeView).
package unnamed;

public interface ComposeOwner {
}
