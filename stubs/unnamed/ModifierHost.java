// Stand-in for Compose foundation's text context menu provider node (a Modifier.Node whose context menu
// data is collected while it is attached).
package unnamed;

public abstract class ModifierHost extends NodeBase {
}
