/*
 * Animator listener whose behavior depends on kind. With kind 0, the target is cast to
 * ScheduleInfoView and its scale is reset to 1 when the animation ends or is cancelled. With any
 * other kind, only the end event does anything: it logs and runs the target as a
 * DispatchRunnable2.
 */
package unnamed;

import android.animation.Animator;

public final class ScreenFlashAnimatorListener implements Animator.AnimatorListener {
    public final Object target;
    public final byte kind;

    public ScreenFlashAnimatorListener(final Object o, final byte act) {
        this.kind = act;
        this.target = o;
    }

    private final void ignoreCancel(final Animator animator) {}

    private final void ignoreRepeat(final Animator animator) {}

    private final void ignoreStart(final Animator animator) {}

    public final void onAnimationCancel(final Animator animator) {
        switch (this.kind) {
            default: {
                break;
            }
            case 0: {
                // getClass() acts as a null check on animator. Cancel then reuses the end
                // handling, so a cancelled animation still restores the scale.
                animator.getClass();
                this.onAnimationEnd(animator);
            }
        }
    }

    public final void onAnimationEnd(final Animator animator) {
        switch (this.kind) {
            default: {
                // Logs with the ScreenFlashView tag before running the target; the cast throws if
                // the target is not a DispatchRunnable2.
                Logger2.log(3, "ScreenFlashView");
                ((DispatchRunnable2)this.target).run();
                break;
            }
            case 0: {
                animator.getClass();
                ((ScheduleInfoView)this.target).setScaleX(1.0f);
                ((ScheduleInfoView)this.target).setScaleY(1.0f);
                break;
            }
        }
    }

    public final void onAnimationRepeat(final Animator animator) {
        switch (this.kind) {
            case 0: {
                animator.getClass();
            }
        }
    }

    public final void onAnimationStart(final Animator animator) {
        switch (this.kind) {
            case 0: {
                animator.getClass();
            }
        }
    }
}
