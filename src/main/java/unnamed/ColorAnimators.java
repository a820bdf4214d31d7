/*
 * Builds ValueAnimators that fade between two ARGB colors: a 200 ms accelerate-decelerate one
 * driving a caller's listener, and a 1000 ms one that recolors a drawable or a view's background.
 * When there is no drawable, an inert 0-to-0 animator is returned so callers always get an
 * animator to start.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.PathInterpolator;

public abstract class ColorAnimators {
    /**
     * Cubic Bezier easing with control points (0.25, 0.1) and (0.25, 1.0), shared by any code that
     * reads this field.
     */
    public static final PathInterpolator easeInterpolator = new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f);

    static {
        new PathInterpolator(0.67f, -0.435f, 1.0f, 0.53f);
    }

    public static ValueAnimator createColorAnimator(int i, int i2, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        ValueAnimator valueAnimatorOfArgb = ValueAnimator.ofArgb(new int[]{i, i2});
        valueAnimatorOfArgb.addUpdateListener(animatorUpdateListener);
        valueAnimatorOfArgb.setDuration(200L);
        valueAnimatorOfArgb.setInterpolator(new AccelerateDecelerateInterpolator());
        return valueAnimatorOfArgb;
    }

    public static ValueAnimator createBackgroundColorAnimator(View view, int i, int i2) {
        if (view.getBackground() != null) {
            // mutate gives this view its own drawable state, so animating its color does not
            // change other drawables that share the same constant state.
            Drawable drawableMutate = view.getBackground().mutate();
            view.setBackground(drawableMutate);
            return createDrawableColorAnimator(drawableMutate, i, i2);
        }
        // No background to recolor, so an int animator from 0 to 0 is returned, which changes
        // nothing.
        return ValueAnimator.ofInt(0, 0);
    }

    public static ValueAnimator createDrawableColorAnimator(Drawable drawable, int i, int i2) {
        if (drawable != null) {
            ValueAnimator valueAnimatorOfArgb = ValueAnimator.ofArgb(new int[]{i, i2});
            valueAnimatorOfArgb.addUpdateListener(new DrawableColorListener(drawable, (byte) 1));
            valueAnimatorOfArgb.setDuration(1000L);
            // The drawable fade uses ClampableOvershootInterpolator and a 1000 ms duration, unlike
            // the 200 ms accelerate-decelerate timing of createColorAnimator.
            valueAnimatorOfArgb.setInterpolator(new ClampableOvershootInterpolator(true));
            return valueAnimatorOfArgb;
        }
        return ValueAnimator.ofInt(0, 0);
    }
}
