package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action once, when the view is next detached from its window, and stops listening then
 * (androidx.core's doOnDetach for an attached view).
 */
public final class DetachListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final View view;
    public final Function0 action;

    public DetachListener(byte kind, View view, Function0 action) {
        this.kind = kind;
        this.view = view;
        this.action = action;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
    }

    @Override
    public void onViewDetachedFromWindow(View detached) {
        this.view.removeOnAttachStateChangeListener(this);
        this.action.invoke();
    }
}
