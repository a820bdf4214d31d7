package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The easing curve a spinner's trims follow. Kind 1, the one CircularProgressDrawable builds, is
 * fast out, slow in: the cubic curve through (0.4, 0) and (0.2, 1).
 */
public final class EasingInterpolator implements Interpolator {
    public final byte kind;
    private final Interpolator curve = new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F);

    public EasingInterpolator(byte kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
