// Stands in for Compose UI's owned layer interface (androidx.compose.ui.node.OwnedLayer), which
// ComposeGraphicsLayer implements; no caller reaches a member through it.
package unnamed;

public interface ComposeLayer {
}
