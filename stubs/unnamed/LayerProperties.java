// Stand-in for Compose ui's ReusableGraphicsLayerScope under the names lowered Java code reads it by
// (LayerProperties, LayerPropertyScope): the layer scope's values (LayerScopeImpl) with the render
// effect and spot shadow colour it also keeps, and the offset, elevation and shadow setters
// the callers use. Nothing is drawn.
package unnamed;

public class LayerProperties extends LayerScopeImpl {
    public Object renderEffect;
    /** The spot shadow's color, packed as a Compose color; black by default, as in Compose. */
    public long spotShadowColor = 0xFF000000L << 32;

    public void setRenderEffect(Object value) {
        renderEffect = value;
    }

    public void setSpotShadowColor(long value) {
        spotShadowColor = value;
    }

    /** The vertical offset: the layer's translationY. */
    public void setOffsetY(float value) {
        setTranslationY(value);
    }

    /** The shadow elevation. */
    public void setElevation(float value) {
        setShadowElevation(value);
    }
}
