package unnamed;

import android.app.Dialog;

import kotlin.Unit;

/**
 * A deferred action on a dialog, by kind (8: the bottom sheet's dismiss callback closes the
 * sheet's dialog; a sheet shown before its dialog exists holds none, and nothing is closed).
 */
public final class SheetDialogDismissAction implements ne4 {
    public final Dialog dialog;
    public final byte kind;

    public SheetDialogDismissAction(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
