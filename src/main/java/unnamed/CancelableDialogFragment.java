/*
 * Dialog fragment that shows a dialog supplied from outside, or else builds and caches an empty
 * AlertDialog, and forwards cancel events to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public AlertDialog alertDialog;

    public DialogInterface.OnCancelListener cancelListener;

    public CancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialog) {
        // With no listener set, cancelling does nothing further here.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A preset dialog takes priority and is returned without touching the show-dialog setting.
        Dialog d = dialog;
        if (d != null) {
            return d;
        }

        setShowsDialog(false);
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            return alertDialog;
        }

        // The built AlertDialog is cached, so later calls return the same one. A fragment with no
        // activity throws NullPointerException here.
        Activity activity = getActivity();
        java.util.Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        alertDialog = builder.create();
        this.alertDialog = alertDialog;

        return alertDialog;
    }

    public CancelableDialogFragment(int variant) {}
}
