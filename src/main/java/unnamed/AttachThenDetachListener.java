package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * For a view not yet attached: once it is attached, stops listening and runs the action when the
 * view is detached after that (androidx.core's doOnAttach around doOnDetach).
 */
public final class AttachThenDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final View target;
    public final Function0 action;

    public AttachThenDetachListener(View view, View target, Function0 action) {
        this.view = view;
        this.target = target;
        this.action = action;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
        this.view.removeOnAttachStateChangeListener(this);
        // Attached now, so the action waits for the next detach.
        this.target.addOnAttachStateChangeListener(new DetachListener((byte) 2, this.target, this.action));
    }

    @Override
    public void onViewDetachedFromWindow(View detached) {
    }
}
