package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Runs the start and end steps of player control animations. Each instance picks its steps by the
 * kind byte given at construction. 0 fades the progress view out at start, then makes the bars
 * invisible at end. 1 makes the bars visible and fades progress in at start, with no end step. 2
 * and 3 pass 4 to setOverlayVisibility at start and 0 at end. 4 shows and offsets the slide-in
 * panel at start and hides the side panel at end. 5 shows the side panel at start and hides the
 * slide-in panel at end. The views are read from the shared PlayerControls, and null views are
 * skipped.
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final PlayerControls controls;

    public VisibilityAnimatorListener(PlayerControls playerControls, byte b) {
        this.kind = b;
        this.controls = playerControls;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        PlayerControls playerControls = this.controls;
        // Kind 1 and any kind not listed fall to the adapter's empty default, so no end step runs
        // for them.
        switch (this.kind) {
            case 0:
                View view = playerControls.topBar;
                if (view != null) {
                    // 4 is View.INVISIBLE. The hidden bars still keep their layout space.
                    view.setVisibility(4);
                }
                View view2 = playerControls.bottomBar;
                if (view2 != null) {
                    view2.setVisibility(4);
                }
                View view3 = playerControls.centerControls;
                if (view3 != null) {
                    view3.setVisibility(4);
                }
                View view4 = playerControls.extraControls;
                if (view4 != null) {
                    view4.setVisibility(4);
                }
                return;

            case 2:
                playerControls.setOverlayVisibility(0);
                return;

            case 3:
                playerControls.setOverlayVisibility(0);
                return;

            case 4:
                View view5 = playerControls.sidePanel;
                if (view5 != null) {
                    view5.setVisibility(4);
                }
                return;

            case 5:
                View view6 = playerControls.slideInPanel;
                if (view6 != null) {
                    view6.setVisibility(4);
                }
                return;

            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PlayerControls playerControls = this.controls;
        switch (this.kind) {
            case 0:
                View view = playerControls.progressView;
                // The fade only runs when the progress view is a FadingProgressView and the
                // controls are not expanded.
                if (view instanceof FadingProgressView && !playerControls.expanded) {
                    FadingProgressView progressView = (FadingProgressView) view;
                    ValueAnimator valueAnimator = progressView.fadeAnimator;
                    // A running fade is cancelled first, and the new one starts from the current
                    // fadeFraction. A fade stopped at 0.6 therefore continues from 0.6 down to 0
                    // over 250 ms, with no jump.
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    valueAnimator.setFloatValues(progressView.fadeFraction, 0.0F);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                }
                return;

            case 1:
                View view2 = playerControls.topBar;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                View view3 = playerControls.bottomBar;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                View view4 = playerControls.centerControls;
                if (view4 != null) {
                    view4.setVisibility(0);
                }
                View view5 = playerControls.extraControls;
                if (view5 != null) {
                    // The extra controls become visible only when expanded. Otherwise they stay
                    // INVISIBLE while the other bars appear.
                    view5.setVisibility(playerControls.expanded ? 0 : 4);
                }
                View view6 = playerControls.progressView;
                if (view6 instanceof FadingProgressView && !playerControls.expanded) {
                    FadingProgressView progressView2 = (FadingProgressView) view6;
                    ValueAnimator valueAnimator2 = progressView2.fadeAnimator;
                    if (valueAnimator2.isStarted()) {
                        valueAnimator2.cancel();
                    }
                    // This is cleared before the fade back toward 1 starts, again from the current
                    // fraction and over 250 ms.
                    progressView2.fadedOut = false;
                    valueAnimator2.setFloatValues(progressView2.fadeFraction, 1.0F);
                    valueAnimator2.setDuration(250L);
                    valueAnimator2.start();
                }
                return;

            case 2:
                playerControls.setOverlayVisibility(4);
                return;

            case 3:
                playerControls.setOverlayVisibility(4);
                return;

            case 4:
                View view7 = playerControls.slideInPanel;
                if (view7 != null) {
                    view7.setVisibility(0);
                    // The panel is made visible and then shifted right by its own width. Its
                    // content is also scrolled by that width, so a 300-pixel panel starts 300
                    // pixels off to the side.
                    view7.setTranslationX(view7.getWidth());
                    view7.scrollTo(view7.getWidth(), 0);
                }
                return;

            default:
                // Kind 5 and any other unlisted kind land here and make the side panel visible.
                View view8 = playerControls.sidePanel;
                if (view8 != null) {
                    view8.setVisibility(0);
                }
                return;
        }
    }
}
