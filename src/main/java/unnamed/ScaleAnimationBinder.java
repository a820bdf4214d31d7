/*
 * Supplies graphics-layer update lambdas driven by the owner's animation state, chosen by opcode.
 * Opcode 0 applies a uniform scale. Opcode 1 applies the Y translation and alpha, plus a scale
 * interpolated between 0.8 and 1.0 from the scale progress. Any other opcode returns the current
 * scale progress.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleAnimationBinder implements Action1 {
    public final byte opcode;
    public final ScaleAnimationState owner;

    public ScaleAnimationBinder(ScaleAnimationState state, byte opcode) {
        this.opcode = opcode;
        this.owner = state;
    }

    @Override
    public Object invoke(Object obj) {
        LayerScope graphicsLayerScope;
        switch(this.opcode) {
            case 0:
                graphicsLayerScope = ((LayerScope)obj);
                // getClass() throws NullPointerException on a null layer, so it works as a null
                // check before the casts below.
                graphicsLayerScope.getClass();
                float scale = ((Number)this.owner.scale.getAnimatedValue()).floatValue();
                ((GraphicsLayerImpl)graphicsLayerScope).setScaleX(scale);
                ((GraphicsLayerImpl)graphicsLayerScope).setScaleY(((GraphicsLayerImpl)graphicsLayerScope).scaleX);
                return Unit.INSTANCE;
            case 1:
                graphicsLayerScope = ((LayerScope)obj);
                graphicsLayerScope.getClass();
                float translation = ((Number)this.owner.translationY.getAnimatedValue()).floatValue();
                ((GraphicsLayerImpl)graphicsLayerScope).setTranslationY(translation);
                ((GraphicsLayerImpl)graphicsLayerScope).setAlpha(((Number)this.owner.alpha.getValue()).floatValue());
                // The scale progress is passed to MathUtils.lerp with the bounds 0.8 and 1.0.
                float interpolatedValue = MathUtils.lerp(0.8f, 1.0f, ((Number)this.owner.scaleProgress.getAnimatedValue()).floatValue());
                ((GraphicsLayerImpl)graphicsLayerScope).setScaleX(interpolatedValue);
                ((GraphicsLayerImpl)graphicsLayerScope).setScaleY(((GraphicsLayerImpl)graphicsLayerScope).scaleX);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one returns the animated value itself instead of
                // Unit.
                return (Float)this.owner.scaleProgress.getAnimatedValue();
        }
    }
}
