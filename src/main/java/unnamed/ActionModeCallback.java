/*
 * Callbacks for the support action mode's start and finish, and for replacing the mode a window is
 * about to start.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback {
    void onSupportActionModeFinished(ActionMode mode);

    void onSupportActionModeStarted(ActionMode mode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
