// Stand-in for Compose foundation's TextFieldSelectionManager under its obfuscated name `g`: the legacy
// text field state it manages and deselect (h), which leaves the selection and hides its handles.
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.HandleState;

import unnamed.TextFieldSelectionState;

public class g {
    public TextFieldSelectionState state;

    /** deselect: the selection ends; the position (null for none) is where a tap left it. */
    public void h(Object position) {
        if (state != null) {
            state.handleState = HandleState.None;
        }
    }

    /** setHandleState: which of the selection's handles show. */
    public void y(HandleState handleState) {
        if (state != null) {
            state.handleState = handleState;
        }
    }

    /** Whether the floating text toolbar shows (its setter, B); nothing is drawn, so only the flag is kept. */
    public boolean showFloatingToolbar;

    public void B(boolean show) {
        showFloatingToolbar = show;
    }

    /** enterSelectionMode: the selection's handles show, and the floating toolbar when asked. */
    public void i(boolean showToolbar) {
        B(showToolbar);
        y(HandleState.Selection);
    }
}
