/*
 * Holds one Android Dialog and calls its dismiss each time it is invoked, returning Unit so it
 * fits a Kotlin no-argument callback.
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismisses the dialog it was made for when invoked. */
public final class DialogDismisser implements Function0 {
    public final Dialog dialog;
    public final byte kind;

    public DialogDismisser(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
