/*
 * Keeps a card controller's animation state in step with an animation on a card view. It also runs
 * an update that was deferred while the animation played. On start the state is always set to 3.
 * On end the state is set to 1 for kind 0 and to 2 otherwise. Then, if pendingUpdate is set, the
 * controller's update runnable is posted to the view and the flag is cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CardAnimationListener extends AnimatorListenerAdapter {

    public final CardContainer target;
    public final CardController owner;
    /**
     * Chooses the end state. Any value other than 0 and 1 behaves like 1.
     */
    public final byte kind;

    public CardAnimationListener(CardController owner, CardContainer target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        byte kind = this.kind;
        CardController owner = this.owner;
        // All three branches set the same state, so kind has no effect when the animation starts.
        switch (kind) {
            case 0:
                owner.setAnimationState(3);
                break;
            case 1:
                owner.setAnimationState(3);
                break;
            default:
                owner.setAnimationState(3);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        View view = this.target;
        CardController owner = this.owner;
        switch (kind) {
            case 0:
                owner.setAnimationState(1);
                if (owner.pendingUpdate) {
                    // Posting queues the update on the view's message queue, so it runs after this
                    // callback returns. Clearing the flag means the deferred update is posted only
                    // once.
                    view.post(owner.updateRunnable);
                    owner.pendingUpdate = false;
                }
                break;
            case 1:
                owner.setAnimationState(2);
                if (owner.pendingUpdate) {
                    view.post(owner.updateRunnable);
                    owner.pendingUpdate = false;
                }
                break;
            default:
                owner.setAnimationState(2);
                if (owner.pendingUpdate) {
                    view.post(owner.updateRunnable);
                    owner.pendingUpdate = false;
                    break;
                }
        }
    }
}
