/*
 * Reacts to transition events according to a mode fixed by the constructor. Mode 0 holds a view to
 * hide and a list of views to reveal: when the transition ends it unregisters itself, sets the
 * view GONE and makes each listed view VISIBLE. Mode 1 holds an activity and an image view and, on
 * end, posts a follow-up runnable 10 ms later. Cancel, pause and resume do nothing in either mode.
 */
package unnamed;

import android.os.Handler;
import android.transition.Transition;
import android.view.View;

import io.intercom.android.sdk.lightbox.LightBoxActivity;
import io.intercom.android.sdk.lightbox.LightBoxImageView;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements Transition.TransitionListener {
    public final byte mode;
    public final View view;
    public final Object target;

    public TransitionVisibilityListener(LightBoxActivity activity, LightBoxImageView imageView) {
        mode = 1;
        this.target = activity;
        this.view = imageView;
    }

    private final void skipCancel(Transition transition) {
    }

    private final void skipPause(Transition transition) {
    }

    private final void skipResume(Transition transition) {
    }

    private final void skipStart(Transition transition) {
    }

    private final void skipEnd(Transition transition) {
    }

    private final void skipRemoval(Transition transition) {
    }

    private final void skipAddition(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        byte mode = this.mode;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                // The listener unregisters itself, hides the view, then shows every
                // view in the list.
                transition.removeListener(this);
                this.view.setVisibility(View.GONE);
                int size = ((ArrayList) this.target).size();
                for (int i = 0; i < size; i++) {
                    ((View) ((ArrayList) this.target).get(i)).setVisibility(View.VISIBLE);
                }
                break;
            default:
                // new Handler() binds to the calling thread's Looper, so the end callback must run
                // on a thread that has one. The posted runnable receives this listener and tag 20,
                // giving it access to the stored activity and image view.
                new Handler().postDelayed(new TypedRunnable(this, (byte) 20), 10L);
                break;
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        byte mode = this.mode;
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        byte mode = this.mode;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 0:
                // Removing before adding leaves exactly one registration of this listener on the
                // transition, even if it was already registered.
                transition.removeListener(this);
                transition.addListener(this);
                break;
            default:
                break;
        }
    }

    /**
     * Mode 0 constructor; every element of the list must be a View, or the loop in onTransitionEnd
     * throws ClassCastException.
     */
    public TransitionVisibilityListener(View view, ArrayList target) {
        mode = 0;
        this.view = view;
        this.target = target;
    }
}
