package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog (the speech helper's cancel button, kind 0).
 */
public final class SimpleClickListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public SimpleClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
