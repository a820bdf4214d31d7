// Stand-in for Compose ui's ReusableGraphicsLayerScope under the names lowered Java code reads it by
// (LayerProperties, LayerPropertyScope): the layer scope's values (LayerScopeImpl) and the offset
// and elevation setters the callers use. Nothing is drawn.
package unnamed;

public class LayerProperties extends LayerScopeImpl {
    /** The vertical offset: the layer's translationY. */
    public void setOffsetY(float value) {
        setTranslationY(value);
    }

    /** The shadow elevation. */
    public void setElevation(float value) {
        setShadowElevation(value);
    }
}
