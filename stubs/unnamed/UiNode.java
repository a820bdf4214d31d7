// Stand-in for androidx.compose.ui.node.ComposeUiNode under the name the lowered Java in `unnamed`
// uses: the node a layout's setters (modifier, density, measure policy, locals, layout direction)
// are applied to. The stand-in LayoutNode (androidx.compose.ui.node.d) is what such a node is.
package unnamed;

public interface UiNode {
}
