/*
 * Callback applied to a layer scope that sets a blur effect, a shape and clipping from the
 * captured values, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FractionSizedShape implements Action1 {
    public final float $widthFraction;
    public final float $heightFraction;
    public final int $edgeTreatment;
    public final ColorSpec $shapeType;
    public final boolean $clipMask;

    public FractionSizedShape(float widthFraction, float heightFraction, int edgeTreatment, ColorSpec shapeType, boolean clipMask) {
        this.$widthFraction = widthFraction;
        this.$heightFraction = heightFraction;
        this.$edgeTreatment = edgeTreatment;
        this.$shapeType = shapeType;
        this.$clipMask = clipMask;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope layerScope = (LayerScope) (LayerScopeApi) obj;
        // Each blur radius is its captured fraction multiplied by the layer's density, so density
        // 2 with fraction 3 gives 6.
        float g = layerScope.graphicsDensity.getDensity() * this.$widthFraction;
        float g2 = layerScope.graphicsDensity.getDensity() * this.$heightFraction;
        // The render effect is set to null unless both radii are positive, so a zero or negative
        // value on either axis removes the blur entirely.
        layerScope.setRenderEffect(g > 0.0f && g2 > 0.0f ? new BlurSpec(g, g2, this.$edgeTreatment) : null);
        ColorSpec colorSpec = this.$shapeType;
        // A null captured shape falls back to ColorSpecs.defaultSpec.
        layerScope.setShape(colorSpec == null ? ColorSpecs.defaultSpec : colorSpec);
        layerScope.setClip(this.$clipMask);
        return Unit.INSTANCE;
    }
}
