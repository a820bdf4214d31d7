// Stand-in for androidx.compose.ui.graphics' ReusableGraphicsLayerScope, the scope a layer block
// is given: it keeps the values the block sets. Nothing is drawn, so nothing reads them.
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

public class LayerScopeImpl implements LayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    /** The pivot, two floats packed as in TransformOrigin; 0.5, 0.5 is the centre. */
    public long transformOrigin = 0x3f0000003f000000L;
    public Shape shape;
    public boolean clip;
    public int compositingStrategy;
    public androidx.compose.ui.graphics.ColorFilter colorFilter;
    /** The layer's size, two floats packed as in Size. */
    public long size;
    public Density graphicsDensity = androidx.compose.ui.unit.UnitsKt.Density(1f, 1f);

    @Override public float getScaleX() { return scaleX; }
    @Override public void setScaleX(float value) { scaleX = value; }
    @Override public float getScaleY() { return scaleY; }
    @Override public void setScaleY(float value) { scaleY = value; }
    @Override public boolean getClip() { return clip; }
    @Override public void setClip(boolean value) { clip = value; }
    public void setAlpha(float value) { alpha = value; }
    public void setTranslationX(float value) { translationX = value; }
    public void setTranslationY(float value) { translationY = value; }
    public void setShadowElevation(float value) { shadowElevation = value; }
    public void setRotationX(float value) { rotationX = value; }
    public void setRotationY(float value) { rotationY = value; }
    public void setRotationZ(float value) { rotationZ = value; }
    public void setCameraDistance(float value) { cameraDistance = value; }
    public void setTransformOrigin(long value) { transformOrigin = value; }
    public void setShape(Shape value) { shape = value; }
    public void setCompositingStrategy(int value) { compositingStrategy = value; }
    /** Both scales at once. */
    public void setScale(float value) { scaleX = value; scaleY = value; }
    /** The insets a layer block sets (EdgeInsets); kept, since nothing is drawn. */
    public Object insets;
    public void setInsets(Object value) { insets = value; }
    /** The ambient shadow's color, packed as a Compose color; black by default, as in Compose. */
    public long ambientShadowColor = 0xFF000000L << 32;
    public void setAmbientShadowColor(long value) { ambientShadowColor = value; }
    /** The render effect a layer block sets; kept, since nothing is drawn. */
    public Object renderEffect;
    public void setRenderEffect(Object value) { renderEffect = value; }
    /** The spot shadow's color, packed as a Compose color; black by default, as in Compose. */
    public long spotShadowColor = 0xFF000000L << 32;
    public void setSpotShadowColor(long value) { spotShadowColor = value; }
    /** The bits of the properties a layer block changed, as Compose's scope records them. */
    public int mutatedFields;
    /** The layer's size in px: the width's float bits in the upper 32 bits, the height's in the lower. */
    public long packedSize;
    /** The layer's blend mode, as Compose's BlendMode value; SrcOver (3) by default, as in Compose. */
    public int blendMode = 3;
    /** The shape the layer's outline takes; kept, since nothing is drawn. */
    public Shape outlineShape;
    public void setOutlineShape(Shape value) { outlineShape = value; }
}
