package unnamed;

import android.animation.Animator;

/**
 * The spinner's cycles: a start resets the cycle count; each repeat ends the cycle's frame, keeps
 * where the ring stands as the next cycle's start and moves to the next colour. A finishing pass
 * is followed by a fresh run; otherwise the cycle count grows.
 */
public final class RingAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable drawable;
    public final ProgressRing ring;

    public RingAnimatorListener(CircularProgressDrawable drawable, ProgressRing ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        drawable.rotationCount = 0.0F;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        drawable.applyTransformation(1.0F, ring, true);
        ring.startingStartTrim = ring.startTrim;
        ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.rotation;
        ring.colorIndex = (ring.colorIndex + 1) % ring.colors.length;
        ring.currentColor = ring.colors[ring.colorIndex];
        if (drawable.finishing) {
            drawable.finishing = false;
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
        } else {
            drawable.rotationCount = drawable.rotationCount + 1.0F;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
