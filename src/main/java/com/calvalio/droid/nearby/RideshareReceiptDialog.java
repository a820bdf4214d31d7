/*
 * Shows a one-button notice that the receipt will be sent by email. After the base class's view
 * setup, it hides the inherited title view and fills the inherited message view. Its only button
 * closes the dialog.
 */
package com.calvalio.droid.nearby;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvalio.droid.R;

public class RideshareReceiptDialog extends BaseRideshareDialog {

    public RideshareReceiptDialog() {
        super(R.layout.rideshare_receipt_email);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder dialogBuilder = buildDialogBuilder(savedInstanceState);
        // The positive button calls dismiss directly, so tapping it closes the dialog.
        dialogBuilder.setPositiveButton(R.string.thanks_exclamation, (dialog, which) -> dismiss());
        return dialogBuilder.create();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setVisibility(View.GONE);
        message.setText(R.string.your_receipt_will_be_sent_by_email);
    }
}
