package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * The app's scene transition (androidx.transition 1.5's Transition, bundled; the served 1.4.1 has no
 * seeking): its animators, listeners and the transition it was cloned from, seekable by play time.
 */
public class SceneTransition {
    /** The transition this one was cloned from; it hears this one's events too. */
    public SceneTransition cloneParent;
    public SeekController seekController;
    public final ArrayList<Animator> animators = new ArrayList<>();
    public final ArrayList<Listener> listeners = new ArrayList<>();
    /** The end of the longest animator, set once they are made. */
    public long totalDuration;

    public interface Listener {
        void onTransitionEnd(SceneTransition transition, boolean isReverse);

        void onTransitionCancel(SceneTransition transition);
    }

    /** Tells this transition's listeners, and those of the transitions it was cloned from, of event. */
    public void notifyListeners(SceneTransition source, TransitionEvent event, boolean isReverse) {
        if (this.cloneParent != null) {
            this.cloneParent.notifyListeners(source, event, isReverse);
        }
        // A copy, since a listener may remove itself.
        for (Listener listener : new ArrayList<>(this.listeners)) {
            event.notifyListener(listener, source, isReverse);
        }
    }

    /** Seeks every animator to playTime, kept within 0 and the total duration (lastPlayTime is where it was). */
    public void setCurrentPlayTime(long playTime, long lastPlayTime) {
        long time = Math.max(0L, Math.min(playTime, this.totalDuration));
        for (Animator animator : this.animators) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setCurrentPlayTime(time);
            } else if (animator instanceof AnimatorSet) {
                ((AnimatorSet) animator).setCurrentPlayTime(time);
            }
        }
    }
}
