/*
 * Turns one of two payloads into a lambda result, with the branch chosen by kind. Kinds 0 and 1
 * shift a graphics layer vertically by the current value of the first or second animatable in a
 * list, multiplied by scale times index. Any other kind is the one the range constructor sets, and
 * it publishes a progress-bar range semantics entry. The constructor used decides how payload is
 * cast later, so kind and payload must match.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class AnimationLambda implements pe4 {
    public final byte kind;
    public final float scale;
    public final Object payload;
    public final int index;

    /**
     * Always sets kind 2, so invoke takes the default branch and reads payload as the slider
     * bounds.
     */
    public AnimationLambda(final float scale, final int index, final kotlin.ranges.ClosedFloatingPointRange payload) {
        this.kind = 2;
        this.scale = scale;
        this.payload = payload;
        this.index = index;
    }

    /**
     * For the list branches kind must be 0 or 1; any other kind sends invoke to the default
     * branch, which casts payload to a range.
     */
    public AnimationLambda(final List payload, final float scale, final int index, final byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.scale = scale;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final List list = (List) this.payload;
                final LayerScope layerScope = (LayerScope) o;
                // A null list leaves the layer untouched, but the call still returns Unit.
                if (list != null) {
                    ((androidx.compose.ui.graphics.GraphicsLayerScope) layerScope).setTranslationY(((Number) ((androidx.compose.animation.core.Animatable) list.get(0)).getValue()).floatValue() * (this.scale * this.index));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final List list2 = (List) this.payload;
                final LayerScope layerScope2 = (LayerScope) o;
                // Same as kind 0 but reads the animatable at position 1, so the list needs at
                // least two entries.
                if (list2 != null) {
                    ((androidx.compose.ui.graphics.GraphicsLayerScope) layerScope2).setTranslationY(((Number) ((androidx.compose.animation.core.Animatable) list2.get(1)).getValue()).floatValue() * (this.scale * this.index));
                }
                return Unit.INSTANCE;
            }
            default: {
                final kotlin.ranges.ClosedFloatingPointRange sliderBounds = (kotlin.ranges.ClosedFloatingPointRange) this.payload;
                final InfoTag property = SemanticsKeys.progressRange;
                final PropertyRef[] properties = SemanticsModifiers.delegatedProperties;
                final PropertyRef rangeProperty = SemanticsModifiers.delegatedProperties[1];
                ((EventHandler) o).handle(property, new androidx.compose.ui.semantics.ProgressBarRangeInfo(((Number) kotlin.ranges.RangesKt.coerceIn(Float.valueOf(this.scale), sliderBounds)).floatValue(), sliderBounds, this.index));
                return Unit.INSTANCE;
            }
        }
    }
}
