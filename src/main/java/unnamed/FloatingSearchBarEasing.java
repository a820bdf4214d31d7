package unnamed;

import androidx.compose.animation.core.Easing;

/**
 * The tween easing of the floating search bar's animations (colour and alpha built with true, height and padding with
 * false). Nothing is timed here, so both forms run the fraction through unchanged.
 */
public final class FloatingSearchBarEasing implements Easing {
    public final boolean flag;

    public FloatingSearchBarEasing(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final float transform(float fraction) {
        return fraction;
    }
}
