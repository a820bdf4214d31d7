// Stand-in for the cancel button listener of the Intercom SDK's feedback prompt under the name the
// re-homed code in `unnamed` gives it: the dialog closes.
package unnamed;

import android.content.DialogInterface;

public final class NegativeButtonClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
