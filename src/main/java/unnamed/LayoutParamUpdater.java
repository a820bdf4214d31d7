package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Animator listener that writes each animated Integer value into the target's layout params and
 * then sets them again so that the change is applied. Mode 0 drives the width and any other mode
 * drives the left margin.
 */
public final class LayoutParamUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final ViewGroup target;

    public LayoutParamUpdater(ViewGroup target, byte b) {
        this.mode = b;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0:
                // animates the width
                int iIntValue = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
                layoutParams.width = iIntValue;
                this.target.setLayoutParams(layoutParams);
                break;
            default:
                // animates the left margin
                int iIntValue2 = (Integer) animator.getAnimatedValue();
                // Non-zero modes need MarginLayoutParams on the target, or this cast throws.
                ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) this.target.getLayoutParams();
                layoutParams2.leftMargin = iIntValue2;
                this.target.setLayoutParams(layoutParams2);
                break;
        }
    }
}
