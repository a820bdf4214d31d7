package unnamed;

import android.animation.ValueAnimator;

/** Each frame of the spinner's animator: the ring's colour and trims for that time, then a redraw. */
public final class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;
    public final ProgressRing ring;
    public final byte kind;

    public RingUpdateListener(CircularProgressDrawable drawable, ProgressRing ring, byte kind) {
        this.drawable = drawable;
        this.ring = ring;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float interpolatedTime = (Float) animation.getAnimatedValue();
        CircularProgressDrawable.updateRingColor(interpolatedTime, ring);
        drawable.applyTransformation(interpolatedTime, ring, false);
        drawable.invalidateSelf();
    }
}
