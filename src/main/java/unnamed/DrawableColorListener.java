package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * Tints a drawable with each colour a colour animator gives (kind 0: an upsell tile's background
 * layer, 1: a view's background).
 */
public final class DrawableColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Drawable drawable;
    public final byte kind;

    public DrawableColorListener(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        drawable.setTint((Integer) animation.getAnimatedValue());
    }
}
