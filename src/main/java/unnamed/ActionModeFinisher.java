/*
 * Tracks a three-call sequence on an ActionBarContextView: onPrimary marks a hide as pending,
 * onSecondary calls ActionBarContextView.a and clears the mark, and onTertiary acts only while no
 * mark is set.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeFinisher implements StateCallback2 {
    public final ActionBarContextView contextView;
    public boolean hidePending;
    public byte animationMode;

    @Override
    public final void onPrimary() {
        hidePending = true;
    }

    @Override
    public final void onTertiary() {
        // Skipped from an onPrimary call until the next onSecondary call, so the view is left
        // alone in between.
        if (!hidePending) {
            ActionBarContextView view = contextView;
            view.f = null;
            ActionBarContextView.b(view, animationMode);
        }
    }

    @Override
    public final void onSecondary() {
        ActionBarContextView.a(contextView);
        hidePending = false;
    }

    public ActionModeFinisher(ActionBarContextView actionBarContextView) {
        this.contextView = actionBarContextView;
        this.hidePending = false;
    }
}
