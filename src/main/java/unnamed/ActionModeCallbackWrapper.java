/*
 * Each of the four action-mode calls goes straight to delegate and returns its answer. Menu
 * creation, preparation, item clicks and teardown therefore follow the wrapped callback's
 * decisions.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/** A text view's selection action-mode callback, wrapped on API 27 and below; it hands every call to the wrapped one. */
public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final ActionMode.Callback delegate;
    public final TextView textView;

    public ActionModeCallbackWrapper(ActionMode.Callback delegate, TextView textView) {
        this.delegate = delegate;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // If the delegate returns false, the action mode does not start.
        return this.delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.delegate.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // True from the delegate means it handled the item itself.
        return this.delegate.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // The mode is ending, so the delegate can release what it set up.
        this.delegate.onDestroyActionMode(mode);
    }
}
