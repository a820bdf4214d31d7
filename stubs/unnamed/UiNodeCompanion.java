// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the holder of a node's constructor and setters),
// under the name the lowered Java in `unnamed` uses. Lowered code only reads its instance before it emits a node.
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
