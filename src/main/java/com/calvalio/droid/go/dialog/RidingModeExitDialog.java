/*
 * Asks the rider to confirm before leaving riding mode. The stay button only closes the dialog,
 * and the exit button is passed to a listener supplied by the caller. show and newInstance put a
 * report count into the arguments bundle under "help_count". onViewCreated reads that count to
 * choose the subtitle and to decide whether a red count badge appears. onStart tints the exit
 * button after the dialog and its buttons exist.
 */
package com.calvalio.droid.go.dialog;


import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.dialog.BaseDialogFragment;

public class RidingModeExitDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {
    @BindView(R.id.mood) ImageView mood;
    @BindView(R.id.subtitle) TextView subtitle;
    @BindView(R.id.red_text) TextView redText;

    /**
     * This listener is set through a setter, not stored in the arguments bundle. A fragment
     * instance that the framework rebuilds therefore has it as null.
     */
    private DialogInterface.OnClickListener clickListener;

    public RidingModeExitDialog() {
        super(R.layout.dialog_riding_mode_exit);
    }

    public static RidingModeExitDialog newInstance(final int report, DialogInterface.OnClickListener onClickListener) {
        RidingModeExitDialog d = new RidingModeExitDialog();
        Bundle args = new Bundle();
        args.putInt("help_count", report);
        d.setClickListener(onClickListener);
        d.setArguments(args);
        return d;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null check makes an exit tap harmless when no listener is set.
        if (clickListener != null) {
            clickListener.onClick(dialog, which);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder dialogBuilder = buildDialogBuilder(savedInstanceState);
        // The listener is empty because AlertDialog already closes itself when any of its buttons
        // is tapped.
        dialogBuilder.setNegativeButton(R.string.confirm_stay, (dialog, which) -> {
            // No-op
        });
        // Passing this routes the exit tap through onClick, which then forwards it to the stored
        // listener.
        dialogBuilder.setPositiveButton(R.string.exit_go, this);
        return dialogBuilder.create();
    }

    @Override
    public void onStart() {
        // super.onStart must run first, because getButton returns the button only after the dialog
        // has been shown.
        super.onStart();
        if (getContext() != null) {
            int negative = ContextCompat.getColor(getContext(), R.color.negative);
            ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(negative);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // A missing key reads as 0, which gives the simple subtitle without a badge.
        final int helpReports = args.getInt("help_count", 0);
        mood.setImageResource(R.drawable.exit_go_sad);
        final int subtitleText;
        // With 0, the simple sad subtitle is shown and the badge is hidden. With 3, the badge text
        // is formatted from exit_rider_count with 3 and the subtitle with a count is used. Any
        // nonzero value, negative included, takes the second branch.
        if (helpReports == 0) {
            subtitleText = R.string.exit_go_title_sad_simple;
            redText.setVisibility(View.GONE);
        } else {
            redText.setText(view.getContext().getString(R.string.exit_rider_count, helpReports));
            // Tints the badge's background drawable with the negative color, so the badge matches
            // the tinted exit button.
            redText.getBackground().setColorFilter(ContextCompat.getColor(view.getContext(), R.color.negative), PorterDuff.Mode.SRC_ATOP);
            redText.setVisibility(View.VISIBLE);
            subtitleText = R.string.exit_go_title_sad;
        }
        subtitle.setText(subtitleText);
        int color = ContextCompat.getColor(mood.getContext(), R.color.negative);
        mood.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static void show(FragmentManager fm, int numReports, DialogInterface.OnClickListener listener) {
        // Uses the tag "exit_go" for the fragment transaction.
        newInstance(numReports, listener).show(fm, "exit_go");
    }
}
