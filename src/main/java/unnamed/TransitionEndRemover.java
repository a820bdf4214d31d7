/*
 * Transition listener that, when a transition ends, removes it from the list kept for the
 * starter's scene root and then detaches itself.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionEndRemover extends TransitionListenerAdapter {
    public final TransitionStarter starter;

    public TransitionEndRemover(TransitionStarter starter, SceneTransitionMap transitions) {
        super();
        this.starter = starter;
        this.transitions = transitions;
    }

    public final SceneTransitionMap transitions;

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        // The map must hold a list for this scene root, or `remove` runs on null. Detaching
        // afterwards means this runs once per transition.
        final ViewGroup sceneRoot = this.starter.sceneRoot;
        ((ArrayList) this.transitions.get(sceneRoot)).remove(transition);
        transition.removeListener(this);
    }

}
