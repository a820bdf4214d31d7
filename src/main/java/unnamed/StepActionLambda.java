package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layer blocks TrialTimeline hangs on each step's row, from the step progress it is given and
 * the row's index: kind 0 fades the row in, kind 1 scales it from 0.8 up to full size.
 */
public final class StepActionLambda implements Action1 {
    public final Function1 stepProgress;
    public final int index;
    public final byte kind;

    public StepActionLambda(Function1 stepProgress, int index, byte kind) {
        this.stepProgress = stepProgress;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) value;
        float progress = ((Number) this.stepProgress.invoke(this.index)).floatValue();
        if (this.kind == 0) {
            layer.setAlpha(kotlin.ranges.RangesKt.coerceIn(progress, 0.0f, 1.0f));
        } else {
            float scale = progress * 0.2f + 0.8f;
            layer.setScaleX(scale);
            layer.setScaleY(scale);
        }
        return Unit.INSTANCE;
    }
}
