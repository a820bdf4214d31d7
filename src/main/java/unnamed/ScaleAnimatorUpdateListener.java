/*
 * On each animation frame, applies the animator's current Float as both the X and Y scale of two
 * views. All three mode branches run the same steps, so the two views always scale together and
 * uniformly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View firstView;
    /**
     * Chooses a branch, but 0, 1 and any other value run identical code.
     */
    public final byte mode;
    public final View secondView;

    public ScaleAnimatorUpdateListener(View view, View view2, byte b) {
        this.mode = b;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both views get the same value, so they stay the same size relative to each other
        // throughout the animation.
        View view = this.secondView;
        View view2 = this.firstView;
        switch (this.mode) {
            case 0:
                // These getClass calls are null checks: a null animator or animated value throws
                // NullPointerException before any view changes.
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // The animator must produce Float values, for example from ValueAnimator.ofFloat;
                // Integer values throw ClassCastException. A value of 0.5f halves each view in
                // both axes about its pivot.
                view2.setScaleX(((Float) animatedValue).floatValue());
                // The value is read again for each axis and view; within one callback each read
                // returns the same current value.
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                view2.setScaleY(((Float) animatedValue2).floatValue());
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                animatedValue3.getClass();
                view.setScaleX(((Float) animatedValue3).floatValue());
                Object animatedValue4 = valueAnimator.getAnimatedValue();
                animatedValue4.getClass();
                view.setScaleY(((Float) animatedValue4).floatValue());
                return;
            // Same steps as mode 0.
            case 1:
                valueAnimator.getClass();
                Object animatedValue5 = valueAnimator.getAnimatedValue();
                animatedValue5.getClass();
                view2.setScaleX(((Float) animatedValue5).floatValue());
                Object animatedValue6 = valueAnimator.getAnimatedValue();
                animatedValue6.getClass();
                view2.setScaleY(((Float) animatedValue6).floatValue());
                Object animatedValue7 = valueAnimator.getAnimatedValue();
                animatedValue7.getClass();
                view.setScaleX(((Float) animatedValue7).floatValue());
                Object animatedValue8 = valueAnimator.getAnimatedValue();
                animatedValue8.getClass();
                view.setScaleY(((Float) animatedValue8).floatValue());
                return;
            // Same steps as mode 0, for every mode other than 0 and 1.
            default:
                valueAnimator.getClass();
                Object animatedValue9 = valueAnimator.getAnimatedValue();
                animatedValue9.getClass();
                view2.setScaleX(((Float) animatedValue9).floatValue());
                Object animatedValue10 = valueAnimator.getAnimatedValue();
                animatedValue10.getClass();
                view2.setScaleY(((Float) animatedValue10).floatValue());
                Object animatedValue11 = valueAnimator.getAnimatedValue();
                animatedValue11.getClass();
                view.setScaleX(((Float) animatedValue11).floatValue());
                Object animatedValue12 = valueAnimator.getAnimatedValue();
                animatedValue12.getClass();
                view.setScaleY(((Float) animatedValue12).floatValue());
                return;
        }
    }
}
