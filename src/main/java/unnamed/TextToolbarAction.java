/*
 * Runs one of two toolbar responses on the owner and then calls selectionController.G with the
 * toolbar state. Kind 0 calls owner.C() first; any other kind invokes the owner's l_2 action if
 * one is set. The selection controller, the toolbar state and the owner are supplied together with
 * the kind at construction.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

import kotlin.Unit;

public final class TextToolbarAction implements Action0 {
    public final androidx.compose.foundation.text.input.internal.selection.c selectionController;
    public final TextToolbarState toolbarState;
    public final androidx.compose.foundation.text.input.internal.selection.c owner;
    public final byte kind;

    public TextToolbarAction(androidx.compose.foundation.text.input.internal.selection.c selectionController, TextToolbarState toolbarState,
            androidx.compose.foundation.text.input.internal.selection.c owner, byte kind) {
        this.kind = kind;
        this.selectionController = selectionController;
        this.toolbarState = toolbarState;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        androidx.compose.foundation.text.input.internal.selection.c owner = this.owner;
        TextToolbarState toolbarState = this.toolbarState;
        androidx.compose.foundation.text.input.internal.selection.c selectionController = this.selectionController;
        switch (kind) {
            case 0:
                owner.C();
                // In both branches G runs last, after the owner-side call.
                selectionController.G(toolbarState);
                return unit;
            default:
                Action0 listener = owner.l_2;
                // l_2 may be null, and then only the G call runs.
                if (listener != null) {
                    listener.invoke();
                }
                selectionController.G(toolbarState);
                return unit;
        }
    }
}
