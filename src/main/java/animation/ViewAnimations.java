package animation;

import android.view.View;

/**
 * Short animations of single views.
 */
public final class ViewAnimations {
    private static final float POP_SCALE = 1.2f;
    private static final long POP_HALF_DURATION = 100L;

    private ViewAnimations() {
    }

    /**
     * Grows the view a little and brings it back to its size, drawing the eye to it.
     */
    public static void pop(View view) {
        view.animate().cancel();
        view.animate()
                .scaleX(POP_SCALE)
                .scaleY(POP_SCALE)
                .setDuration(POP_HALF_DURATION)
                .withEndAction(() -> view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(POP_HALF_DURATION)
                        .start())
                .start();
    }
}
