package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The graphics layer block of a survey answer (SurveyContentLambda's answers): as the question's title and subtitle
 * (AnimationLambda kinds 0 and 1, animatables 0 and 1), the answer slides in by its staggered animatable's value times
 * direction times the container width. Answers take the animatables after the title's and subtitle's, in order, the
 * last one for any answer beyond them. A null list (the layout that does not animate) leaves the layer as it is.
 */
public final class AnswerLayerLambda implements ComposableFunction {
    public final List offsets;
    public final float direction;
    public final int containerWidth;
    public final int index;

    public AnswerLayerLambda(List offsets, float direction, int containerWidth, int index) {
        this.offsets = offsets;
        this.direction = direction;
        this.containerWidth = containerWidth;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope) {
        List list = this.offsets;
        if (list != null) {
            androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) list.get(Math.min(this.index + 2, list.size() - 1));
            float value = ((Number) animatable.getValue()).floatValue();
            ((androidx.compose.ui.graphics.GraphicsLayerScope) scope).setTranslationX(value * (this.direction * this.containerWidth));
        }
        return Unit.INSTANCE;
    }
}
