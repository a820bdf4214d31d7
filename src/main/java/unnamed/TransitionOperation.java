/*
 * Base for transition operations, with two state flags, abstract start and end hooks, and default
 * start-transition and commit hooks that only null-check the container.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionOperation {
    public boolean hasPendingState;
    public boolean isReused;

    public boolean isFragmentTransition() {
        // True only for instances of androidx.fragment.app.e.
        return this instanceof androidx.fragment.app.e;
    }

    public void onStartTransition(TransitionContext context, ViewGroup container) {
        container.getClass();
    }

    public abstract void onStart(ViewGroup container);

    public abstract void onEnd(ViewGroup container);

    public void onCommit(ViewGroup container) {
        container.getClass();
    }
}
