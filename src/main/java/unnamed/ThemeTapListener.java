/*
 * Each click hands the action fixed at construction to the listener, so each item needs its own
 * instance.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.shared.model.cpp.UserAction;

/**
 * Sends a theme item's tap action to the picker's listener.
 */
public final class ThemeTapListener implements View.OnClickListener {
    public final UserAction action;
    public final ComposableFunction listener;

    public ThemeTapListener(UserAction action, ComposableFunction listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read, and the listener's return value is dropped.
        this.listener.invoke(this.action);
    }
}
