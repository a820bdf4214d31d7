/*
 * Turns the progress values of a RoyaleEnterAnimationState into either graphics-layer settings or
 * clamped fractions, with lambdaId choosing the body. Layer bodies (0, 1, 6, 7, 9) cast their
 * argument to LayerScopeImpl and set alpha, scale, rotation or vertical offset. Value bodies (2,
 * 3, 4, 5, 8, 10) ignore the argument and return a Float clamped to 0..1, and any other id treats
 * the argument as an item index. Every body reads the state on each call, so results follow
 * whatever the state holds at that moment.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressAnimationBlock implements ComposableFunction {
    public final RoyaleEnterAnimationState state;
    // Selects which of the layer blocks below this instance runs.
    public final byte lambdaId;

    @Override
    public final Object invoke(Object p1) {
        switch (this.lambdaId) {
            case 0: {
                LayerScope layerScope = (LayerScope) p1;
                float progress = ((Number) this.state.scaleFadeProgress.getValue()).floatValue();
                // Only alpha is clamped and scale uses the raw progress, so progress 0 gives alpha
                // 0 and scale 0.8, 0.5 gives 0.9, and an overshoot to 1.1 gives alpha 1 with scale
                // 1.02.
                float alpha = kotlin.ranges.RangesKt.coerceIn(progress, 0.0f, 1.0f);
                LayerScopeImpl layer = (LayerScopeImpl) layerScope;
                layer.setAlpha(alpha);
                float scale = progress * 0.2f + 0.8f;
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                layer.setCompositingStrategy(2);
                return Unit.INSTANCE;
            }
            case 1: {
                LayerScope layerScope = (LayerScope) p1;
                LayerScopeImpl layer = (LayerScopeImpl) layerScope;
                // The offset starts at 16 times the density and shrinks to 0 as
                // contentSlideProgress reaches 1, so at density 2 and progress 0.25 the layer sits
                // 24 px lower.
                float distance = layer.graphicsDensity.getDensity() * 16.0f;
                layer.setTranslationY((1.0f - ((Number) this.state.contentSlideProgress.getValue()).floatValue()) * distance);
                return Unit.INSTANCE;
            }
            case 2: {
                return kotlin.ranges.RangesKt.coerceIn(this.state.progress(0), 0.0f, 1.0f);
            }
            case 3: {
                DerivedStateOwner fraction = (DerivedStateOwner) kotlin.collections.CollectionsKt.getOrNull(this.state.translateLabelYFractions, 0);
                // Only the first fraction is used, and an empty list reads as 1.0.
                return kotlin.ranges.RangesKt.coerceIn(fraction != null ? ((Number) fraction.getValue()).floatValue() : 1.0f, 0.0f, 1.0f);
            }
            case 4: {
                DerivedStateOwner fraction = (DerivedStateOwner) kotlin.collections.CollectionsKt.getOrNull(this.state.countLabelYFractions, 0);
                return kotlin.ranges.RangesKt.coerceIn(fraction != null ? ((Number) fraction.getValue()).floatValue() : 1.0f, 0.0f, 1.0f);
            }
            case 5: {
                return kotlin.ranges.RangesKt.coerceIn(((Number) this.state.contentSlideProgress.getValue()).floatValue(), 0.0f, 1.0f);
            }
            case 6: {
                LayerScope layerScope = (LayerScope) p1;
                float progress = ((Number) this.state.rotateFadeProgress.getValue()).floatValue();
                float alpha = kotlin.ranges.RangesKt.coerceIn(progress, 0.0f, 1.0f);
                LayerScopeImpl layer = (LayerScopeImpl) layerScope;
                layer.setAlpha(alpha);
                layer.setScaleX(progress);
                layer.setScaleY(progress);
                // Scale follows progress directly, and rotation runs from -15 degrees at progress
                // 0 to 0 at progress 1, so progress 0.5 gives half size tilted by -7.5 degrees.
                layer.setRotationZ((1.0f - progress) * -15.0f);
                layer.setCompositingStrategy(2);
                return Unit.INSTANCE;
            }
            case 7: {
                LayerScope layerScope = (LayerScope) p1;
                LayerScopeImpl layer = (LayerScopeImpl) layerScope;
                float distance = layer.graphicsDensity.getDensity() * 20.0f;
                layer.setTranslationY((1.0f - ((Number) this.state.slideProgress.getValue()).floatValue()) * distance);
                return Unit.INSTANCE;
            }
            case 8: {
                return kotlin.ranges.RangesKt.coerceIn(((Number) this.state.slideProgress.getValue()).floatValue(), 0.0f, 1.0f);
            }
            case 9: {
                LayerScope layerScope = (LayerScope) p1;
                LayerScopeImpl layer = (LayerScopeImpl) layerScope;
                float distance = layer.graphicsDensity.getDensity() * 16.0f;
                layer.setTranslationY((1.0f - ((Number) this.state.labelSlideProgress.getValue()).floatValue()) * distance);
                return Unit.INSTANCE;
            }
            case 10: {
                return kotlin.ranges.RangesKt.coerceIn(((Number) this.state.labelSlideProgress.getValue()).floatValue(), 0.0f, 1.0f);
            }
        }
        // An index past the end of the list, or a negative one, gets 1.0 through getOrNull, and
        // unlike the other value bodies this result is not clamped.
        DerivedStateOwner fraction = (DerivedStateOwner) kotlin.collections.CollectionsKt.getOrNull(this.state.itemYFractions, (Integer) p1);
        return fraction != null ? ((Number) fraction.getValue()).floatValue() : 1.0f;
    }

    public ProgressAnimationBlock(RoyaleEnterAnimationState state, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }
}
