// Stand-in for Compose foundation's DisplayingDisappearingItemsNode: the modifier node that draws a lazy layout's
// disappearing items for its item animator (animator). Nothing is drawn here.
package unnamed;

public final class DisplayingDisappearingItemsNode extends Modifier3.Node {
    public androidx.compose.foundation.lazy.layout.d animator;
}
