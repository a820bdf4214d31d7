package unnamed;

import android.animation.ValueAnimator;

/**
 * Follows a value animation. Kind 10 fades the trip planner results' grid: each animated value
 * (0 to 255) becomes the alpha of the GridState that target holds.
 */
public final class TicketAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final byte kind;

    public TicketAnimatorUpdateListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        GridState gridState = (GridState) ((DerivedStateOwner) this.target).getValue();
        gridState.alpha = ((Integer) animation.getAnimatedValue()).intValue();
    }
}
