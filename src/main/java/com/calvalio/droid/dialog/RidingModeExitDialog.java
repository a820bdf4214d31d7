/*
 * Asks whether to leave riding mode, showing a happy or a sad variant chosen by the happy_ending
 * argument. onCreateDialog reads that flag and builds the buttons, so it must run before
 * onViewCreated and e(), which use the flag for the image, texts, visibility and colours. Presses
 * routed to this dialog are passed on to the exit listener with the button id; the stay button
 * does nothing.
 */
package com.calvalio.droid.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;

public class RidingModeExitDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {
    @BindView(R.id.mood)
    protected ImageView mood;
    @BindView(R.id.subtitle)
    protected TextView subtitle;
    @BindView(R.id.ribbon_text)
    protected TextView ribbonText;
    @BindView(R.id.red_text)
    protected TextView redText;

    /**
     * False when the arguments or the key are missing, which gives the sad variant.
     */
    private boolean happyEnding;
    private DialogInterface.OnClickListener exitListener;

    public void setExitListener(DialogInterface.OnClickListener exitListener) {
        this.exitListener = exitListener;
    }

    public RidingModeExitDialog() {
        super(R.layout.dialog_riding_mode_exit);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = super.getArguments();
        if (args != null) {
            this.happyEnding = args.getBoolean("happy_ending");
        }

        AlertDialog.Builder builder = super.createDialogBuilder(savedInstanceState);
        if (this.happyEnding) {
            // The happy variant registers one button, handled by this dialog.
            builder.a(R.string.i_am_awesome, this);
        } else {
            // The stay handler is empty, so pressing it only closes the dialog and never calls the
            // exit listener.
            builder.b(R.string.confirm_stay, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            }).a(R.string.exit_go, this);
        }

        return builder.b();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        Bundle args = super.getArguments();
        // Missing arguments or a missing key give a count of 0.
        int count = args != null ? args.getInt("help_count", 0) : 0;
        // Both texts get the same count; the branch below shows only one of them.
        this.ribbonText.setText(view.getContext().getString(R.string.exit_rider_count, count));
        this.redText.setText(view.getContext().getString(R.string.exit_rider_count, count));

        if (this.happyEnding) {
            this.mood.setImageResource(R.drawable.exit_go_happy);
            this.subtitle.setText(R.string.exit_go_main_happy);
            this.ribbonText.setVisibility(View.VISIBLE);
            this.redText.setVisibility(View.GONE);
        } else {
            this.mood.setImageResource(R.drawable.exit_go_sad);
            this.subtitle.setText(R.string.exit_go_main_sad);
            this.ribbonText.setVisibility(View.GONE);
            this.redText.setVisibility(View.VISIBLE);
        }

        // Primary colour for the happy variant and error colour otherwise; e() makes the same
        // choice for the button text.
        int tint = ContextCompat.getColor(super.j(), this.happyEnding ? R.color.primary : R.color.error);
        this.mood.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void e() {
        super.e();
        int tint = ContextCompat.getColor(super.j(), this.happyEnding ? R.color.primary : R.color.error);
        AlertDialog dialog = (AlertDialog) super.getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(tint);

        // The secondary colour is applied only in the sad variant, the one that registers the stay
        // button.
        if (!this.happyEnding) {
            int color = ContextCompat.getColor(super.j(), R.color.secondary_text_color);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without an exit listener, a press has no effect beyond the dialog's own handling.
        if (this.exitListener != null) {
            this.exitListener.onClick(dialog, which);
        }
    }
}
