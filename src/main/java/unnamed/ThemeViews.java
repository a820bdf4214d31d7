package unnamed;

import android.animation.ValueAnimator;

/**
 * The fade of a theme change: its animator and how far the fade has got (1 running, 2 waiting to
 * fade out, 3 fading out).
 */
public final class ThemeViews {
    public final ValueAnimator fadeAnimator;
    public byte animationState;

    public ThemeViews(ValueAnimator fadeAnimator) {
        this.fadeAnimator = fadeAnimator;
    }
}
