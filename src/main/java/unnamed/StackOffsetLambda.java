package unnamed;

import android.view.animation.DecelerateInterpolator;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;

/**
 * The stacked look of a collapsed end-of-ride card: the card peeks 8 dp below the one in front of
 * it for each further card in the stack, and slides up into place as stackOffset goes from 0 to 1,
 * eased by the decelerate interpolator.
 */
public final class StackOffsetLambda implements Action1 {
    public final SnapshotStateList<Integer> stack;
    public final Density density;
    public final DecelerateInterpolator interpolator;
    public final float stackOffset;

    public StackOffsetLambda(SnapshotStateList<Integer> stack, Density density, DecelerateInterpolator interpolator, float stackOffset) {
        this.stack = stack;
        this.density = density;
        this.interpolator = interpolator;
        this.stackOffset = stackOffset;
    }

    @Override
    public Object invoke(Object modifier) {
        float remaining = 1.0F - this.interpolator.getInterpolation(this.stackOffset);
        float peek = this.density.toPx(8.0F * (this.stack.size() - 1));
        return LayerModifiers.graphicsLayer((Modifier3) modifier, scope -> {
            ((GraphicsLayerScope) scope).setTranslationY(remaining * peek);
            return Unit.INSTANCE;
        });
    }
}
