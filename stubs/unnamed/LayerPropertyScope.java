// Stand-in for Compose ui's ReusableGraphicsLayerScope under the second name lowered Java code reads it
// by; the same values as LayerProperties.
package unnamed;

public class LayerPropertyScope extends LayerProperties {
}
