// Stand-in for androidx.compose.ui.graphics' GraphicsLayerScope under the name the re-homed layer
// blocks in `unnamed` cast their argument to. Nothing is drawn, so nothing reads the values.
package unnamed;

public interface LayerScope extends androidx.compose.ui.graphics.GraphicsLayerScope {
}
