// Stand-in for Compose foundation's LegacyTextFieldState under the name the re-homed code in `unnamed`
// gives it: which selection handles the text field shows (none until a selection or cursor is shown).
package unnamed;

import androidx.compose.foundation.text.HandleState;

public final class TextFieldSelectionState {
    public HandleState handleState = HandleState.None;

    public HandleState getHandleState() {
        return handleState;
    }

    /** Where the dragged selection handle is (an Offset); null while no handle is dragged. */
    public Object dragPosition;

    public Object getDragPosition() {
        return dragPosition;
    }
}
