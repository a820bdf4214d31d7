package unnamed;

import android.animation.TimeInterpolator;

/**
 * The placemark sheet's slide: decelerating when it comes in, accelerating when it goes out.
 */
public final class SheetInterpolator implements TimeInterpolator {
    public final boolean entering;

    public SheetInterpolator(boolean entering) {
        this.entering = entering;
    }

    @Override
    public float getInterpolation(float input) {
        if (entering) {
            return 1f - (1f - input) * (1f - input);
        }
        return input * input;
    }
}
