/*
 * Drives a window-insets animation frame by frame. On each ValueAnimator tick it sets the
 * animation's fraction and reads back the interpolated fraction. It then builds interpolated
 * insets from the start and end insets and dispatches them, with the animation, to the target
 * view. A builder class is chosen by SDK level, every inset type bit from 1 to 512 is filled, and
 * only the types in typeMask are interpolated.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationBounds animationState;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int typeMask;
    public final View targetView;

    public InsetsAnimationUpdater(AnimationBounds bounds, WindowInsetsCompat startInsets,
                                  WindowInsetsCompat endInsets, int typeMask, View targetView) {
        this.animationState = bounds;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = animator.getAnimatedFraction();
        AnimationBounds bounds = this.animationState;
        WindowInsetsAnimationBase animation = bounds.animation;
        animation.setFraction(progress);
        float interpolated = animation.getInterpolatedFraction();
        PathInterpolator interp = WindowInsetsAnimationDispatcher.overshootInterpolator;
        int sdk = Build.VERSION.SDK_INT;
        TileLayoutBase builder;
        // The checks run from the newest level down, so each device gets the builder for the
        // highest level its SDK_INT reaches. Below 29 the legacy builder is used.
        if (sdk >= 36) {
            builder = new InsetsBuilderApi36(this.startInsets);
        } else if (sdk >= 35) {
            builder = new ForwardingAdapter(this.startInsets);
        } else if (sdk >= 34) {
            builder = new InsetsApplier(this.startInsets);
        } else if (sdk >= 31) {
            builder = new InsetsBuilderApi31(this.startInsets);
        } else if (sdk >= 30) {
            builder = new InsetsPanel(this.startInsets);
        } else if (sdk >= 29) {
            builder = new WindowInsetsBuilderImpl(this.startInsets);
        } else {
            builder = new InsetsBuilderLegacy(this.startInsets);
        }
        int i = 1;
        // Walks the ten single-bit type values 1, 2, 4 up to 512, and every type gets an entry
        // whether it is masked or not.
        while (i <= 512) {
            if ((this.typeMask & i) != 0) {
                InsetsBox start = this.startInsets.impl.getInsets(i);
                InsetsBox end = this.endInsets.impl.getInsets(i);
                // Each side becomes (start − end) × (1 − interpolated), rounded by adding 0.5 and
                // truncating, and is then passed with start to insetInsets. For bottom going from
                // 300 to 0 at interpolated 0.25, that gives 225.
                float invP = 1.0f - interpolated;
                int left = (int) ((start.left - end.left) * invP + 0.5d);
                int top = (int) ((start.top - end.top) * invP + 0.5d);
                int right = (int) ((start.right - end.right) * invP + 0.5d);
                int bottom = (int) ((start.bottom - end.bottom) * invP + 0.5d);
                builder.assign(i, WindowInsetsCompat.insetInsets(start, left, top, right, bottom));
            } else {
                // Types outside the mask keep their starting insets for the whole animation.
                builder.assign(i, this.startInsets.impl.getInsets(i));
            }
            i <<= 1;
        }
        WindowInsetsCompat interpolatedInsets = builder.getSource();
        List animations = Collections.singletonList(bounds);
        WindowInsetsAnimationDispatcher.dispatchApplyInsets(this.targetView, interpolatedInsets, animations);
    }
}
