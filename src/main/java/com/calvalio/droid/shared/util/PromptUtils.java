/*
 * Shows the prompt as a dialog fragment on the activity found behind the context; the fragment
 * holds the Answer in a field, and its Ok button reads the text field and passes the raw string
 * on, while Cancel just closes the dialog.
 */
package com.calvalio.droid.shared.util;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calvalio.droid.R;

/**
 * Asks the user, before a notification test, how many seconds to wait (as the older troubleshooting
 * cell's input dialog did); Ok hands what was typed to the answer.
 */
public final class PromptUtils {
    private PromptUtils() {
    }

    public interface Answer {
        void onAnswer(String text);
    }

    /** The context is the activity, or wraps it. */
    public static void prompt(Context context, Answer answer) {
        // Unwraps ContextWrapper layers until the FragmentActivity is reached; a context that is
        // neither one nor wraps one fails at the cast.
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        PromptDialog dialog = new PromptDialog();
        dialog.answer = answer;
        // The Answer lives only in this field and is not saved in a bundle, so the instance is
        // retained to keep it across configuration changes.
        dialog.setRetainInstance(true);
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "prompt");
    }

    public static class PromptDialog extends DialogFragment {
        Answer answer;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            EditText input = new EditText(requireContext());
            // With an id, the typed text is saved and restored with the view state.
            input.setId(android.R.id.edit);
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            return new AlertDialog.Builder(requireContext(), R.style.TransitDialogStyle)
                    .setTitle(R.string.test_notification_delay)
                    .setView(input)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        if (answer != null) {
                            // The text is handed on unparsed and may be empty.
                            answer.onAnswer(input.getText().toString());
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }
    }
}
