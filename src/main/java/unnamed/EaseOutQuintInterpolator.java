/*
 * Eases out with the curve (f - 1)^5 + 1: 0 maps to 0, 1 maps to 1, and 0.5 maps to 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {

    public final byte kind;

    public EaseOutQuintInterpolator(byte b) {
        this.kind = b;
    }


    @Override
    public final float getInterpolation(float f) {
        // Every kind value reaches the default branch, so all instances share this curve.
        switch (this.kind) {
            default:
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
