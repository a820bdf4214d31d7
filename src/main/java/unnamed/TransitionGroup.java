package unnamed;

import java.util.ArrayList;

/** A scene transition made of others (androidx.transition 1.5's TransitionSet, bundled). */
public class TransitionGroup extends SceneTransition {
    public final ArrayList<SceneTransition> transitions = new ArrayList<>();

    public SceneTransition getTransitionAt(int index) {
        return this.transitions.get(index);
    }

    /** Seeks its own animators and then each child's. */
    @Override
    public void setCurrentPlayTime(long playTime, long lastPlayTime) {
        super.setCurrentPlayTime(playTime, lastPlayTime);
        for (SceneTransition child : this.transitions) {
            child.setCurrentPlayTime(playTime, lastPlayTime);
        }
    }
}
