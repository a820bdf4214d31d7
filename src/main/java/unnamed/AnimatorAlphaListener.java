/*
 * Drives PlayerControls from a ValueAnimator. On each frame it reads the animated Float and,
 * depending on kind, either applies it as alpha to four optional views or passes it to
 * setProgress. kind is fixed at construction, so one listener does one job for its animator's
 * whole run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorAlphaListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final PlayerControls target;
    /**
     * A kind of 1 or 2 sends the value to setProgress. A kind of 0, or any other value such as 3
     * or -1, sets alpha on the views.
     */
    public final byte kind;

    public AnimatorAlphaListener( PlayerControls pc, byte kind ) {
        this.kind = kind;
        target = pc;
    }

    @Override
    public void onAnimationUpdate( final ValueAnimator animation ) {
        switch (kind) {
            case 0: {
                PlayerControls pc = target;
                // The cast throws ClassCastException if the animator yields anything but a Float,
                // for example an Integer from an int animator.
                float alpha = (Float) animation.getAnimatedValue();
                View primary = pc.primaryView;
                // Each view may be null and is skipped on its own, so one missing view does not
                // stop the others from fading.
                if (primary != null)
                    primary.setAlpha( alpha );
                View secondary = pc.secondaryView;
                if (secondary != null)
                    secondary.setAlpha( alpha );
                View tertiary = pc.tertiaryView;
                if (tertiary != null)
                    tertiary.setAlpha( alpha );
                View extra = pc.extraView;
                if (extra != null)
                    extra.setAlpha( alpha );
                break;
            }
            case 1: {
                PlayerControls pc = target;
                pc.setProgress( (Float) animation.getAnimatedValue() );
                break;
            }
            case 2: {
                PlayerControls pc = target;
                pc.setProgress( (Float) animation.getAnimatedValue() );
                break;
            }
            default: {
                PlayerControls pc = target;
                float alpha = (Float) animation.getAnimatedValue();
                View primary = pc.primaryView;
                if (primary != null)
                    primary.setAlpha( alpha );
                View secondary = pc.secondaryView;
                if (secondary != null)
                    secondary.setAlpha( alpha );
                View tertiary = pc.tertiaryView;
                if (tertiary != null)
                    tertiary.setAlpha( alpha );
                View extra = pc.extraView;
                if (extra != null)
                    extra.setAlpha( alpha );
                break;
            }
        }
    }
}
