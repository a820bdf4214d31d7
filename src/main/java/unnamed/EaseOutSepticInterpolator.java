/*
 * Eases animation progress as 1 − (1 − f)^7, so it rises fast and then flattens near 1; for
 * example, f = 0.5 gives 1 − 0.0078125 = 0.9921875.
 */
package unnamed;

import android.view.animation.BaseInterpolator;

public final class EaseOutSepticInterpolator extends BaseInterpolator {

    public final byte variant;

    public EaseOutSepticInterpolator(byte variant) {
        this.variant = variant;
    }

    @Override
    public final float getInterpolation(float f) {
        double pow;
        switch (this.variant) {
            case 0:
                pow = Math.pow(1.0f - f, 7.0d);
                break;
            default:
                pow = Math.pow(1.0f - f, 7.0d);
                break;
        }
        return 1.0f - ((float) pow);
    }
}
