/*
 * create packs the title, body and warning into the fragment's arguments, and onCreateDialog reads
 * them back to build an AlertDialog. Its OK button runs accept, which reports RESULT_OK to the
 * target fragment under the target request code and then dismisses the dialog. Cancel has no
 * listener, so it only closes the dialog and sends no result.
 */
package com.belsavik.justride.sdk.ui.features.ticket.disclaimer;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belsavik.justride.sdk.AndroidJustRideSdk;

/**
 * Shown before a ticket is activated: the disclaimer's title, body and warning. Accepting sends
 * the result to the target fragment under its request code; closing the dialog activates nothing.
 */
public class TicketActivationDisclaimerFragment extends DialogFragment {

    /**
     * Argument keys: create writes them and onCreateDialog reads them back.
     */
    private static final String KEY_SDK_IDENTIFIER = "KEY_SDK_IDENTIFIER";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_BODY = "KEY_BODY";
    private static final String KEY_WARNING = "KEY_WARNING";

    /**
     * The texts go into the arguments Bundle rather than into fields because the framework
     * restores arguments when it recreates the fragment, and it does not call this factory again.
     */
    public static TicketActivationDisclaimerFragment create(final AndroidJustRideSdk sdk,
            final String title,
            final String body,
            final String warningText) {
        final Bundle arguments = new Bundle();
        arguments.putString(KEY_SDK_IDENTIFIER, sdk.getIdentifier());
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_BODY, body);
        arguments.putString(KEY_WARNING, warningText);
        final TicketActivationDisclaimerFragment fragment = new TicketActivationDisclaimerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle arguments = requireArguments();
        final String body = arguments.getString(KEY_BODY);
        final String warning = arguments.getString(KEY_WARNING);
        // The warning follows the body on its own paragraph when there is one.
        final String message = warning == null || warning.isEmpty() ? body : body + "\n\n" + warning;
        // AlertDialog dismisses itself on either button; accept still dismisses the fragment
        // explicitly.
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString(KEY_TITLE))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> accept())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void accept() {
        final Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            // The result carries no Intent data, only RESULT_OK and the code given with
            // setTargetFragment. With no target set, accepting just closes the dialog.
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        }
        // Allowing state loss keeps a tap that arrives after the host has saved its state from
        // throwing.
        dismissAllowingStateLoss();
    }
}
